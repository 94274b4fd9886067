/*
 * Implements an extension that rejects frames with any reserved bit set and leaves frames
 * unchanged on decode and encode. It accepts every offered header in either role and offers fixed
 * header strings of its own. Instances count as equal whenever they share a runtime class.
 */
package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidFrameException;

import org.java_websocket.framing.Framedata;

/**
 * Default implementation of {@link IExtension}.
 */
public class DefaultExtension implements IExtension {

    /**
     * The class has no fields, so there is nothing to reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public void isFrameValid(Framedata frameData) throws InvalidDataException {
        // Any one of RSV1, RSV2 or RSV3 makes the frame invalid. CompressionExtension overrides
        // this to let data frames keep RSV1.
        if (frameData.isRSV1() || frameData.isRSV2() || frameData.isRSV3()) {
            throw new InvalidFrameException("" + frameData.isRSV1() + "" + frameData.isRSV2() + "" + frameData.isRSV3());
        }
    }

    @Override
    public void decodeFrame(Framedata frameData) throws InvalidDataException {
    }

    @Override
    public void encodeFrame(Framedata frameData) {
    }

    @Override
    public boolean acceptProvidedExtensionAsServer(String inputExtensionHeader) {
        // The header is never read, so every value is accepted, including null.
        return true;
    }

    @Override
    public boolean acceptProvidedExtensionAsClient(String inputExtensionHeader) {
        return true;
    }

    @Override
    public String getProvidedExtensionAsClient() {
        return "";
    }

    @Override
    public String getProvidedExtensionAsServer() {
        return "";
    }

    @Override
    public IExtension copyInstance() {
        // Always builds a plain DefaultExtension, even when called on a subclass that does not
        // override this method.
        return new DefaultExtension();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // Equality uses the exact runtime class, so a subclass instance never equals a
        // DefaultExtension.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the class matches equals, so every instance of one class shares a single hash.
        return getClass().hashCode();
    }

    /**
     * Returns the class name of this extension.
     *
     * @return the extension's class name
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}

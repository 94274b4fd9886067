package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidFrameException;

import org.java_websocket.framing.Framedata;

/**
 * Default implementation of {@link Draft}.
 */
public class DefaultDraft implements Draft {

    @Override
    public void reset() {
    }

    @Override
    public void validateFrame(Framedata frameData) throws InvalidDataException {
        if (frameData.isRSV1() || frameData.isRSV2() || frameData.isRSV3()) {
            throw new InvalidFrameException("" + frameData.isRSV1() + "" + frameData.isRSV2() + "" + frameData.isRSV3());
        }
    }

    @Override
    public void onFrameSent(Framedata frameData) throws InvalidDataException {
    }

    @Override
    public void onFrameReceived(Framedata frameData) {
    }

    @Override
    public boolean acceptsProtocol(String protocol) {
        return true;
    }

    @Override
    public boolean acceptsExtension(String extension) {
        return true;
    }

    @Override
    public String getProtocolName() {
        return "";
    }

    @Override
    public String getExtensionName() {
        return "";
    }

    @Override
    public Draft copyDraft() {
        return new DefaultDraft();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Returns the class name of this draft.
     *
     * @return the Draft's class name
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}

package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;

import org.java_websocket.framing.Framedata;

/**
 * Hooks of a websocket extension for checking and handling frames.
 */
public interface IExtension {

    /**
     * Resets this extension.
     */
    void reset();

    /**
     * Validate frames for current extension.
     *
     * @param frameData is the frame to validate
     * @throws InvalidDataException thrown if bad frame
     */
    void isFrameValid(Framedata frameData) throws InvalidDataException;

    /**
     * Decodes a received frame.
     *
     * @param frameData is the received frame
     * @throws InvalidDataException thrown if bad frame
     */
    void decodeFrame(Framedata frameData) throws InvalidDataException;

    /**
     * Encodes a frame to be sent.
     *
     * @param frameData is the frame to be sent
     */
    void encodeFrame(Framedata frameData);

    /**
     * Check, as a server, for an extension the client proposed.
     *
     * @param inputExtensionHeader is the extension header to check
     * @return true if the extension is accepted
     */
    boolean acceptProvidedExtensionAsServer(String inputExtensionHeader);

    /**
     * Check, as a client, for an extension the server proposed.
     *
     * @param inputExtensionHeader is the extension header to check
     * @return true if the extension is accepted
     */
    boolean acceptProvidedExtensionAsClient(String inputExtensionHeader);

    /**
     * Get the extension header a client proposes.
     *
     * @return web-socket extension header
     */
    String getProvidedExtensionAsClient();

    /**
     * Get the extension header a server answers with.
     *
     * @return web-socket extension header
     */
    String getProvidedExtensionAsServer();

    /**
     * Creates a new instance of this extension.
     *
     * @return the new web-socket extension
     */
    IExtension copyInstance();

    /**
     * Returns a string representation of this extension.
     *
     * @return current extension as string
     */
    String toString();
}

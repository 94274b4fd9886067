package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;

import org.java_websocket.framing.Framedata;

/**
 * Hooks for checking and handling websocket frames.
 */
public interface Draft {

    /**
     * Resets this draft.
     */
    void reset();

    /**
     * Validate frames for current draft.
     *
     * @param frameData is the frame to validate
     * @throws InvalidDataException thrown if bad frame
     */
    void validateFrame(Framedata frameData) throws InvalidDataException;

    /**
     * Handles a sent frame.
     *
     * @param frameData is the sent frame
     * @throws InvalidDataException thrown if bad frame
     */
    void onFrameSent(Framedata frameData) throws InvalidDataException;

    /**
     * Handles a received frame.
     *
     * @param frameData is the received frame
     */
    void onFrameReceived(Framedata frameData);

    /**
     * Check for proposed Protocol.
     *
     * @param protocol is the protocol to check
     * @return true if the protocol is accepted
     */
    boolean acceptsProtocol(String protocol);

    /**
     * Check for proposed Extension.
     *
     * @param extension is the extension to check
     * @return true if the extension is accepted
     */
    boolean acceptsExtension(String extension);

    /**
     * Get name of web-socket protocol.
     *
     * @return web-socket protocol name
     */
    String getProtocolName();

    /**
     * Get name of web-socket extension.
     *
     * @return web-socket extension name
     */
    String getExtensionName();

    /**
     * Creates a new instance of this draft.
     *
     * @return the new web-socket draft
     */
    Draft copyDraft();

    /**
     * Returns a string representation of this draft.
     *
     * @return current draft as string
     */
    String toString();
}

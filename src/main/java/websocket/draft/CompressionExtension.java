/*
 * Narrows the base reserved-bit check by frame type: data frames may carry RSV1, while control
 * frames must keep all three bits clear.
 */
package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidFrameException;

import org.java_websocket.framing.ControlFrame;
import org.java_websocket.framing.DataFrame;
import org.java_websocket.framing.Framedata;

/**
 * Validates control and data frames.
 */
public abstract class CompressionExtension extends DefaultExtension {

    @Override
    public void isFrameValid(Framedata frameData) throws InvalidDataException {

        // A data frame passes with only RSV1 set, but RSV2 or RSV3 raises InvalidFrameException.
        if (frameData instanceof DataFrame) {

            if (frameData.isRSV2() || frameData.isRSV3()) {
                throw new InvalidFrameException("" + frameData.isRSV1() + "" + frameData.isRSV2() + "" + frameData.isRSV3());
            }

        }
        // A frame that is neither a data nor a control frame passes without any reserved-bit
        // check.
        if (frameData instanceof ControlFrame) {

            if (frameData.isRSV1() || frameData.isRSV2() || frameData.isRSV3()) {
                throw new InvalidFrameException("" + frameData.isRSV1() + "" + frameData.isRSV2() + "" + frameData.isRSV3());
            }

        }
    }

}

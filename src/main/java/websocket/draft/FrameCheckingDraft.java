package websocket.draft;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidFrameException;

import frame.ControlFrame;
import frame.DataFrame;
import frame.FrameData;

/**
 * Validates control and data frames.
 */
public abstract class FrameCheckingDraft extends DefaultDraft {

    @Override
    public void validateFrame(FrameData frameData) throws InvalidDataException {

        if (frameData instanceof ControlFrame) {

            if (frameData.isRsv2() || frameData.isRsv3()) {
                throw new InvalidFrameException("" + frameData.isRsv1() + "" + frameData.isRsv2() + "" + frameData.isRsv3());
            }

        }
        if (frameData instanceof DataFrame) {

            if (frameData.isRsv1() || frameData.isRsv2() || frameData.isRsv3()) {
                throw new InvalidFrameException("" + frameData.isRsv1() + "" + frameData.isRsv2() + "" + frameData.isRsv3());
            }

        }
    }

}

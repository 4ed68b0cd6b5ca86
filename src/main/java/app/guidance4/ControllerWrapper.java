/*
 * Wraps one GuidanceInstructionController in a final field that only the constructor assigns.
 */
package app.guidance4;

public final class ControllerWrapper {
    public final GuidanceInstructionController controller;

    public ControllerWrapper(GuidanceInstructionController controller) {
        this.controller = controller;
    }
}

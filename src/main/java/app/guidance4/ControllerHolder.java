/*
 * Keeps a fixed reference to one GuidanceInstructionController, set once by its constructor.
 */
package app.guidance4;

public final class ControllerHolder {
    public final GuidanceInstructionController controller;

    public ControllerHolder(GuidanceInstructionController controller) {
        this.controller = controller;
    }
}

package app.dispatch7;

/**
 * The meaning of entries, index, count and pending depends on kind, which each constructor fixes:
 * 0 is the IPC queue, 2 the future chain, 5 the property list, 7 the slot distributor and 9 the
 * locale/filename bundle request. Those roles (and AsyncCallable, the future chain's) wait in
 * MessengerIpcClientKinds, out of the build, until their classes exist; the role made by kind alone (the
 * fields as a builder, e.g. the guidance status of app.guidance4.GuidanceInstructionController) is here.
 */
public final class MessengerIpcClient {
   public final int kind;
   public Object entries;
   public Object index;
   public int count;
   public Object pending;

   public MessengerIpcClient(int kind) {
      this.kind = kind;
   }
}

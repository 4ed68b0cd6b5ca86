package recorder;

import app.channel.CallResult;

/** Answers a hasPermission call once the permission request's result is known. */
public final class PermissionCallback {
  public final CallResult reply;

  public PermissionCallback(CallResult reply) {
    this.reply = reply;
  }

  public void onResult(boolean granted) {
    reply.success(granted);
  }
}

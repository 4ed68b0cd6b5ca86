package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The audio inputs the recorder can use, as the listInputDevices answer: one map per device with
 * its id (as text, the form start's device argument sends back) and a label of product name and
 * type.
 */
public final class InputDevices {
  private InputDevices() {
  }

  public static List<Map<String, Object>> list(Context context) {
    List<Map<String, Object>> devices = new ArrayList<>();
    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audio == null) {
      return devices;
    }
    for (AudioDeviceInfo info : audio.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
      Map<String, Object> device = new HashMap<>();
      device.put("id", String.valueOf(info.getId()));
      CharSequence name = info.getProductName();
      device.put("label", (name == null ? "" : name.toString()) + " (" + typeName(info.getType()) + ")");
      devices.add(device);
    }
    return devices;
  }

  static String typeName(int type) {
    switch (type) {
      case AudioDeviceInfo.TYPE_BUILTIN_MIC:
        return "BUILTIN_MIC";
      case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
        return "BLUETOOTH_SCO";
      case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
        return "BLUETOOTH_A2DP";
      case AudioDeviceInfo.TYPE_WIRED_HEADSET:
        return "WIRED_HEADSET";
      case AudioDeviceInfo.TYPE_USB_DEVICE:
        return "USB_DEVICE";
      case AudioDeviceInfo.TYPE_USB_HEADSET:
        return "USB_HEADSET";
      case AudioDeviceInfo.TYPE_TELEPHONY:
        return "TELEPHONY";
      default:
        return "TYPE_" + type;
    }
  }
}

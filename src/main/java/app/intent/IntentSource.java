/*
 * Source for opening a URI. The constructor builds an ACTION_VIEW intent, and toRecord and
 * toString both read that intent back into the same action, uri and synthetic entries.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import navigation.callout.AnchorCache;

import records.BaseSource;
import records.RecordConvertible;
import records.SourceRecord;

import app.core3.Preconditions;

/** Source that opens a URI through a view intent. */
public final class IntentSource extends BaseSource implements RecordConvertible {

  public final Intent intent;

  /** Creates a view intent for the given URI. */
  public IntentSource(String uri) {
    // Uri.parse does not reject malformed strings, so construction succeeds for any non-null uri.
    this.intent =
        new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
  }

  @Override
  public String typeName() {
    return "intent";
  }

  @Override
  public boolean isSynthetic() {
    return true;
  }

  @Override
  public SourceRecord toRecord() {
    SourceRecord sb = new SourceRecord("intent");
    String action = this.intent.getAction();
    // Null values are left out rather than stored, matching omitNulls in toString; synthetic is
    // always written as true.
    if (action != null) {
      sb.putString("action", action);
    }
    String data = this.intent.getDataString();
    if (data != null) {
      sb.putString("uri", data);
    }

    sb.putBoolean("synthetic", true);
    return sb;
  }

  /** Returns a human readable representation of this object. */
  @Override
  public String toString() {
    AnchorCache sb = Preconditions.toStringHelper(this);
    sb.omitNulls();
    sb.add("action", this.intent.getAction());
    sb.add("uri", this.intent.getDataString());
    sb.add("synthetic", Boolean.TRUE);
    return sb.toString();
  }
}

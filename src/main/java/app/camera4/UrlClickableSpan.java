/*
 * Clickable text span that opens its URL through an ACTION_VIEW intent started from the given
 * activity. It draws the link in the gmm_blue colour resource without an underline.
 */
package app.camera4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import beyondHal2000.hanyan.R;

public final class UrlClickableSpan extends ClickableSpan {

	public final Activity activity;

	public final String url;

	public UrlClickableSpan(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		// The base draw state is applied first, so the colour and underline settings after it
		// override it.
		super.updateDrawState(textPaint);
		textPaint.setUnderlineText(false);
		textPaint.setColor(activity.getResources().getColor(R.color.gmm_blue));
	}
}

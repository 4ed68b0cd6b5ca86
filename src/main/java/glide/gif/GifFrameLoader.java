/*
 * Drives frame-by-frame GIF playback. loadNextFrame works out when the next frame is due, advances
 * the decoder's counter and starts a Glide bitmap load into a ModeState target. onFrameReady makes
 * the finished frame the displayed one, updates each registered drawable callback and then chains
 * the next load. The isRunning, isLoadPending and isCleared flags decide whether a finished frame
 * is shown, parked in pendingFrame, or sent to the main-thread handler with message code 2.
 */
package glide.gif;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.dispatch7.DetailsMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class GifFrameLoader {
	public final Handler handler;
	public final n3.a_2 bitmapPool;
	public final ArrayList callbacks;
	public final i3.d_2 decoder;
	public final RequestManager requestManager;
	public boolean isRunning;
	/**
	 * Set from the start of a load until onFrameReady runs; loadNextFrame starts nothing while it
	 * is set.
	 */
	public boolean isLoadPending;
	public ModeState displayedFrame;
	public ModeState loadingFrame;
	public Bitmap bitmap;
	public boolean isCleared;
	public RequestBuilder requestBuilder;
	public int bitmapSize;
	public int width;
	public int height;
	/**
	 * Holds a frame that finished while playback was stopped; loadNextFrame shows it before
	 * starting any new load.
	 */
	public ModeState pendingFrame;

	public GifFrameLoader(Glide glide, i3.d_2 decoder, int targetWidth, int targetHeight, Bitmap bitmap) {
		n3.a_2 bitmapPool = glide.a;
		ContextWrapper context = glide.c;
		RequestManager retriever = Glide.with(context.getBaseContext());
		RequestManager retriever2 = Glide.with(context.getBaseContext());
		retriever2.getClass();
		RequestBuilder requestBuilder = new RequestBuilder(retriever2.a, retriever2, Bitmap.class, retriever2.b)
				.apply(RequestManager.k).apply(new RequestOptions().d(m3.k_2.b).n().k().override(targetWidth, targetHeight));
		this.callbacks = new ArrayList();
		this.requestManager = retriever;
		Handler handler = new Handler(Looper.getMainLooper(), new DetailsMessage(2, this));
		this.bitmapPool = bitmapPool;
		this.handler = handler;
		this.requestBuilder = requestBuilder;
		this.decoder = decoder;
		// This call must run last because it applies the transformation to the requestBuilder
		// assigned just above.
		setFrameTransformation(s3.c_2.b, bitmap);
	}

	public final void loadNextFrame() {
		if (isRunning && !isLoadPending) {
			ModeState frameFromPool = pendingFrame;
			if (frameFromPool != null) {
				pendingFrame = null;
				onFrameReady(frameFromPool);
				return;
			}
			isLoadPending = true;
			i3.d_2 decoder = this.decoder;
			i3.b_2 header = decoder.l;
			int duration = header.c;
			// The delay stays 0 when the count is not positive or the index is negative, is the
			// entry's value for an index in 0..count-1, and is -1 past the end.
			int delay = 0;
			if (duration > 0) {
				int frameIndex = decoder.k;
				if (frameIndex >= 0) {
					if (frameIndex >= 0 && frameIndex < duration) {
						delay = ((i3.a_2) header.e.get(frameIndex)).i;
					} else {
						delay = -1;
					}
				}
			}
			long now = SystemClock.uptimeMillis() + delay;
			// The delay above is read from the index before this advance, which wraps modulo the
			// count: with a count of 5, 4 becomes 0.
			decoder.k = (decoder.k + 1) % decoder.l.c;
			loadingFrame = new ModeState(handler, decoder.k, now);
			// A random signature keeps each frame load from being served from the cache.
			RequestBuilder load = this.requestBuilder.apply(new RequestOptions().j(new f4.b_2(Math.random())));
			load.load(decoder).into(loadingFrame, null, g4.g_2.a);
		}
	}

	public final void onFrameReady(ModeState modeState) {
		isLoadPending = false;
		boolean cleared = isCleared;
		Handler handler = this.handler;
		if (cleared) {
			handler.obtainMessage(2, modeState).sendToTarget();
			return;
		}
		if (!isRunning) {
			// While stopped, the frame is parked and no further load starts until playback resumes
			// through loadNextFrame.
			pendingFrame = modeState;
			return;
		}
		// A frame without a bitmap is skipped, but the next load still starts.
		if (modeState.bitmap != null) {
			Bitmap bitmap = this.bitmap;
			if (bitmap != null) {
				bitmapPool.f(bitmap);
				this.bitmap = null;
			}
			ModeState previous = displayedFrame;
			displayedFrame = modeState;
			ArrayList arrayList = callbacks;
			for (int i = arrayList.size() - 1; i >= 0; i--) {
				Condition2 condition2 = (Condition2) ((HeaderMessage) arrayList.get(i));
				Drawable.Callback callback = condition2.getCallback();
				// Following getCallback up through wrapping drawables finds the outermost host; a
				// null host means the drawable is not attached, so it is stopped.
				while (callback instanceof Drawable) {
					callback = ((Drawable) callback).getCallback();
				}
				if (callback == null) {
					condition2.stop();
					condition2.invalidateSelf();
				} else {
					condition2.invalidateSelf();
					GifFrameLoader gifFrameLoader = condition2.state.frameLoader;
					ModeState current = gifFrameLoader.displayedFrame;
					// A loop is counted each time the shown frame has the last index. With 3
					// frames and maxLoops 2, the drawable stops on the second time index 2 is
					// shown; -1 means no limit.
					if ((current != null ? current.index : -1) == gifFrameLoader.decoder.l.c - 1) {
						condition2.loopCount++;
					}
					int maxLoops = condition2.maxLoops;
					if (maxLoops != -1 && condition2.loopCount >= maxLoops) {
						condition2.stop();
					}
				}
			}
			if (previous != null) {
				handler.obtainMessage(2, previous).sendToTarget();
			}
		}
		loadNextFrame();
	}

	public final void setFrameTransformation(k3.m_2 transformation, Bitmap bitmap) {
		g4.g_2.c("Argument must not be null", transformation);
		g4.g_2.c("Argument must not be null", bitmap);
		this.bitmap = bitmap;
		requestBuilder = requestBuilder.apply(new RequestOptions().m(transformation));
		bitmapSize = g4.m_2.b(bitmap);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}
}

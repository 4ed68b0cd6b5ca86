/*
 * Reports the outcome of one bridge request, identified by requestId, back to the bridge. The
 * two-argument constructor makes kind 0, which expects a Void result; the three-argument one makes
 * kind 1, which expects an AudioResult. On success, a response task is handed to the bridge while
 * holding its lock, and only if its native state has not been deleted. A failure is passed to
 * bridge.b wrapped by c_2.n, unless it is a CancellationException, which is ignored.
 */
package nav.voice;

import app.future.GlyphRasterizer;

import app.guidance2.SparseBitSet;

import app.metrics2.NavigationMetrics;

import app.valtetec.MixedFieldMessage;

import audio.AudioResult;

import callbacks.AudioResultTask;

import com.bumptech.glide.c_2;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;

import java.util.concurrent.CancellationException;

public final class JniBridgeCallback implements GlyphRasterizer
{
	public final BravaZaJniBridgeImpl bridge;
	public final long requestId;
	public final int kind;

	public JniBridgeCallback(BravaZaJniBridgeImpl bridge, long requestId)
	{
		kind = 0;
		this.requestId = requestId;
		this.bridge = bridge;
	}

	/**
	 * The string argument is never read; it only selects kind 1.
	 */
	public JniBridgeCallback(BravaZaJniBridgeImpl bridge, long requestId, String ignored)
	{
		kind = 1;
		this.requestId = requestId;
		this.bridge = bridge;
	}

	@Override
	public final void onSuccess(Object result)
	{
		switch (kind)
		{
		case 0:
			Void v = (Void) result;
			BravaZaJniBridgeImpl bridge = this.bridge;
			long reqId = this.requestId;
			// Holding the bridge lock keeps the deleted check and handleResponse together, so no
			// response is posted after deletion is seen.
			synchronized (bridge)
			{
				if (!bridge.nativeState.deleted)
				{
					bridge.handleResponse(new SparseBitSet(bridge, reqId, 9), NavigationMetrics.NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_VOID_PROMISE_CALL_LATENCY);
				}
			}
			break;
		default:
			AudioResult audioResult = (AudioResult) result;
			// A null result becomes an IllegalStateException reported for this request instead of
			// a success.
			if (audioResult == null)
			{
				this.bridge.b(this.requestId, c_2.n(new IllegalStateException("NAVO: AudioResult is null")));
			}
			else
			{
				MixedFieldMessage msg = audioResult.status;
				// A non-zero secondCount makes the status message itself the outcome passed to
				// bridge.b; only a zero count goes on to the success path.
				if (msg.secondCount != 0)
				{
					this.bridge.b(this.requestId, msg);
				}
				else
				{
					BravaZaJniBridgeImpl bridge2 = this.bridge;
					long reqId2 = this.requestId;
					synchronized (bridge2)
					{
						if (!bridge2.nativeState.deleted)
						{
							// The AudioResult is stored in the bridge registry under a fresh key,
							// and the task receives that handle id rather than the object.
							long handleId = bridge2.registry.putWithNewKey(audioResult);
							bridge2.handleResponse(new AudioResultTask(bridge2, reqId2, handleId), NavigationMetrics.NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FULFILL_AUDIO_PROMISE_CALL_LATENCY);
						}
					}
				}
			}
		}
	}

	@Override
	public final void onFailure(Throwable error)
	{
		switch (kind)
		{
		case 0:
			// Cancellations are dropped here, so a cancelled request gets no callback through
			// bridge.b.
			if (!(error instanceof CancellationException))
			{
				bridge.b(this.requestId, c_2.n(error));
			}
			break;
		default:
			if (!(error instanceof CancellationException))
			{
				bridge.b(this.requestId, c_2.n(error));
			}
		}
	}
}

/*
 * Captures a stub and a Rect as a d_2 task whose a() forwards both to o for mode 0 and to e for
 * any other mode.
 */
package androidx.car.app.utils;

import android.graphics.Rect;

public final class h_2 implements d_2 {

    public final int a;
    public final RemoteUtils$SurfaceCallbackStub b;
    public final Rect c;

    public h_2(RemoteUtils$SurfaceCallbackStub stub, Rect rect, int mode) {
		this.a = mode;
        this.b = stub;
        this.c = rect;
    }

	@Override
	public Object a() {

		switch (this.a) {
			case 0:
				return RemoteUtils$SurfaceCallbackStub.o(this.b, this.c);
			default:
				return RemoteUtils$SurfaceCallbackStub.e(this.b, this.c);
		}
	}
}

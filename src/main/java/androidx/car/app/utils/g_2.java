/*
 * Captures a stub and an x/y point as a d_2 task; a() passes both coordinates to the static f, h
 * or l on RemoteUtils$SurfaceCallbackStub for mode 0, mode 1, or anything else.
 */
package androidx.car.app.utils;

public final class g_2 implements d_2 {

    public final int a;
    public final RemoteUtils$SurfaceCallbackStub b;
    public final float c;
    public final float d;

    public g_2(RemoteUtils$SurfaceCallbackStub stub, float pointX, float pointY, int mode) {
		this.a = mode;
        this.b = stub;
        this.c = pointX;
        this.d = pointY;
    }

	@Override
	public Object a() {
		switch (this.a) {
			case 0: {
				float x = c;
				float y = d;
				return RemoteUtils$SurfaceCallbackStub.f(this.b, x, y);
			}
			case 1: {
				float x = c;
				float y = d;
				return RemoteUtils$SurfaceCallbackStub.h(this.b, x, y);
			}
			// Every mode besides 0 and 1, for example 2 or -1, reaches l.
			default: {
				float x = c;
				float y = d;
				return RemoteUtils$SurfaceCallbackStub.l(this.b, x, y);
			}
		}
	}
}

/*
 * Adapts a surface-callback stub and a converter into a d_2 task whose a() calls
 * RemoteUtils$SurfaceCallbackStub.g when the mode is 0 and n for any other mode.
 */
package androidx.car.app.utils;

public final class f_2 implements d_2 {

    public final int a;
    public final RemoteUtils$SurfaceCallbackStub b;
    public final androidx.car.app.serialization.b_2 c;

    public f_2(RemoteUtils$SurfaceCallbackStub stub, androidx.car.app.serialization.b_2 converter, int mode) {
		this.a = mode;
        this.b = stub;
        this.c = converter;
    }

	@Override
	public Object a() {
		switch (this.a) {
			case 0:
				return RemoteUtils$SurfaceCallbackStub.g(this.b, this.c);
			default:
				// Any mode other than 0, including negative values, falls through here.
				return RemoteUtils$SurfaceCallbackStub.n(this.b, this.c);
		}
	}
}

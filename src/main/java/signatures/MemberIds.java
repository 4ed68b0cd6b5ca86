package signatures;

import app.core2.MemberSignature;
import jvmutil.FieldSignatureInfo;

/** Member signatures of JVM members: a field is its name, '#' and its descriptor. */
public final class MemberIds {
    private MemberIds() {
    }

    public static MemberSignature fromFieldSignature(FieldSignatureInfo field) {
        return new MemberSignature(field.name + "#" + field.desc);
    }
}

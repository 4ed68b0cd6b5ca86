/*
 * Adds PrefsSchemaAction cases on top of the superclass: invoke switches on the case index fixed
 * at construction, sends index 0 back to the superclass, and handles every other index here. Each
 * non-zero index casts its argument to ChildMessage, runs it through Preconditions.checkParameter,
 * and then makes a fixed sequence of addParameter, setReturn or setReturnPrimitive calls that all
 * name this instance's key. Those branches always return Lane2.INSTANCE, so a caller learns
 * nothing from the result. The calls made on the message are what matters. Nothing is kept between
 * calls, so one instance can be invoked any number of times and makes the same calls on each
 * message.
 */
package prefs.store;

import android.content.SharedPreferences;

import dispatch.TaskDispatcher;

import primitives.PrimitiveKind;

import messages.ChildMessage;
import messages.DetailsMessage;
import messages.HeaderMessage;

import checks.Preconditions;

import lane.Lane2;

/**
 * PrefsSchemaAction's cases whose classes are not in the build: cases 1 to 28 and the default (the
 * ChildMessage schema calls with key); PrefsSchemaAction keeps case 0, the preferences save. Out of the
 * build: its errors are the original's (messages.ChildMessage, DetailsMessage, HeaderMessage). Users
 * building a case here keep naming the hub; each kind's lines go back into it when its classes exist.
 */
public final class PrefsSchemaActionKinds extends PrefsSchemaAction {
    /**
     * The superclass holds key and caseIndex, and invoke reads both back. A given instance
     * therefore takes the same branch for every message it is handed, and a different behaviour
     * needs a new instance with another index.
     */
    public PrefsSchemaActionKinds(String key, int caseIndex) {
        super(key, caseIndex);
    }

    /**
     * The result depends only on caseIndex and on whatever obj is. Nothing from earlier
     * invocations changes which calls are made.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Only this branch can return something other than Lane2.INSTANCE, because it
                // passes on the superclass's result as it comes.
                return super.invoke(obj);
            // Cases 1 to 28 and the default only make ChildMessage calls with key; they differ in
            // the DetailsMessage values passed and in whether and how a return is set. Several
            // indices make identical calls, for example 2, 3, 6, 7 and 26, or 13, 17 and 19. The
            // index is what callers select, so renumbering changes the result for existing
            // callers.
            case 1:
                // The cast comes first, so an argument that is not a ChildMessage throws
                // ClassCastException before any call. A null argument gets past the cast and goes
                // on to the check below.
                ChildMessage childMessage = (ChildMessage) obj;
                // Every branch runs this check before key is recorded on the message, so whatever
                // the check does with a bad argument happens before any call on the message.
                Preconditions.checkParameter("$this$function", childMessage);
                // Both values go in a single addParameter call. Cases 13 and later instead make
                // one call per value, which is a different result even when the values are the
                // same.
                childMessage.addParameter(this.key, DetailsMessage.STANDARD, DetailsMessage.STANDARD);
                // Lane2.INSTANCE here is a fixed marker and says nothing about which calls were
                // made.
                return Lane2.INSTANCE;
            case 2:
                ChildMessage childMessage2 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage2);
                childMessage2.addParameter(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 3:
                ChildMessage childMessage3 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage3);
                childMessage3.addParameter(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 4:
                ChildMessage childMessage4 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage4);
                // Only a return is set here, with one STANDARD value and no parameter. Cases 5, 8,
                // 9, 10 and 11 make exactly this call as well.
                childMessage4.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 5:
                ChildMessage childMessage5 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage5);
                childMessage5.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 6:
                ChildMessage childMessage6 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage6);
                childMessage6.addParameter(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 7:
                ChildMessage childMessage7 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage7);
                childMessage7.addParameter(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 8:
                ChildMessage childMessage8 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage8);
                childMessage8.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 9:
                ChildMessage childMessage9 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage9);
                childMessage9.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 10:
                ChildMessage childMessage10 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage10);
                childMessage10.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 11:
                ChildMessage childMessage11 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage11);
                childMessage11.setReturn(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 12:
                ChildMessage childMessage12 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage12);
                // Three values go in one call. Case 16 passes four the same way, and cases 1, 18
                // and 22 pass two.
                childMessage12.addParameter(this.key, DetailsMessage.STANDARD, DetailsMessage.STANDARD, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 13:
                ChildMessage childMessage13 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage13);
                // An explicit one-element array is the same call as passing the single value; two
                // calls are made here, not one call with two values.
                childMessage13.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage13.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                // DetailsMessage.RESULT appears in this switch only as a return value, never as a
                // parameter.
                childMessage13.setReturn(this.key, DetailsMessage.RESULT);
                return Lane2.INSTANCE;
            case 14:
                ChildMessage childMessage14 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage14);
                // str is just this.key read once into a local, so this case makes the same calls
                // as cases 13, 17 and 19.
                String str = this.key;
                childMessage14.addParameter(str, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage14.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage14.setReturn(this.key, DetailsMessage.RESULT);
                return Lane2.INSTANCE;
            case 15:
                ChildMessage childMessage15 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage15);
                childMessage15.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage15.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage15.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                // setReturnPrimitive takes no key, unlike setReturn. Cases 15, 18, 24 and 25 each
                // end with this same boolean return.
                childMessage15.setReturnPrimitive(PrimitiveKind.BOOLEAN);
                return Lane2.INSTANCE;
            case 16:
                ChildMessage childMessage16 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage16);
                childMessage16.addParameter(this.key, DetailsMessage.STANDARD, DetailsMessage.STANDARD, DetailsMessage.STANDARD, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 17:
                ChildMessage childMessage17 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage17);
                childMessage17.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage17.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage17.setReturn(this.key, DetailsMessage.RESULT);
                return Lane2.INSTANCE;
            case 18:
                ChildMessage childMessage18 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage18);
                childMessage18.addParameter(this.key, DetailsMessage.STANDARD, DetailsMessage.STANDARD);
                childMessage18.setReturnPrimitive(PrimitiveKind.BOOLEAN);
                return Lane2.INSTANCE;
            case 19:
                ChildMessage childMessage19 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage19);
                childMessage19.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage19.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage19.setReturn(this.key, DetailsMessage.RESULT);
                return Lane2.INSTANCE;
            case 20:
                ChildMessage childMessage20 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage20);
                // setReturn gets two values here, STANDARD and then SECONDARY. SECONDARY appears
                // only in cases 20, 21 and 22.
                childMessage20.setReturn(this.key, DetailsMessage.STANDARD, DetailsMessage.SECONDARY);
                return Lane2.INSTANCE;
            case 21:
                ChildMessage childMessage21 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage21);
                childMessage21.setReturn(this.key, DetailsMessage.SECONDARY);
                return Lane2.INSTANCE;
            case 22:
                ChildMessage childMessage22 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage22);
                childMessage22.addParameter(this.key, DetailsMessage.STANDARD, DetailsMessage.SECONDARY);
                return Lane2.INSTANCE;
            case 23:
                ChildMessage childMessage23 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage23);
                // This case sets the RESULT return with no parameters at all. Cases 13, 14, 17 and
                // 19 set the same return, but only after two parameter calls.
                childMessage23.setReturn(this.key, DetailsMessage.RESULT);
                return Lane2.INSTANCE;
            case 24:
                ChildMessage childMessage24 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage24);
                childMessage24.addParameter(this.key, DetailsMessage.STANDARD);
                childMessage24.setReturnPrimitive(PrimitiveKind.BOOLEAN);
                return Lane2.INSTANCE;
            case 25:
                ChildMessage childMessage25 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage25);
                childMessage25.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage25.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                childMessage25.setReturnPrimitive(PrimitiveKind.BOOLEAN);
                return Lane2.INSTANCE;
            case 26:
                ChildMessage childMessage26 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage26);
                childMessage26.addParameter(this.key, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 27:
                ChildMessage childMessage27 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage27);
                // Two STANDARD values go in one setReturn call, as case 20 does with STANDARD and
                // SECONDARY.
                childMessage27.setReturn(this.key, DetailsMessage.STANDARD, DetailsMessage.STANDARD);
                return Lane2.INSTANCE;
            case 28:
                ChildMessage childMessage28 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage28);
                childMessage28.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                // These are the same two parameter calls as case 25 but with no return of any
                // kind, so a caller relying on a return must not pick 28.
                childMessage28.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                return Lane2.INSTANCE;
            // Any caseIndex outside 0 to 28, including negative values, lands here.
            default:
                ChildMessage childMessage29 = (ChildMessage) obj;
                Preconditions.checkParameter("$this$function", childMessage29);
                childMessage29.addParameter(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                // The return value is passed as an explicit one-element array, in the same form
                // this switch uses for addParameter from case 13 on. This follows a single
                // addParameter call, so the default sets both a parameter and a return.
                childMessage29.setReturn(this.key, new HeaderMessage[]{DetailsMessage.STANDARD});
                return Lane2.INSTANCE;
        }
    }
}

/*
 * Turns a throwable and its cause chain into message builders. toErrorDetail records one
 * throwable's class name and stack frames. toErrorStatus puts the outermost throwable's detail in
 * metadata and the detail of each cause in points. Both return builders rather than built
 * messages, so callers can still change them.
 */
package app.clearcut;

import app.navigation.proto2.ContactInfo;
import app.navigation.proto2.LabelEntry;
import app.navigation.proto2.LabelEntryBuilder;
import app.navigation.proto2.ReroutePolicyBuilder;
import app.navigation.proto2.RouteStep;
import app.navigation.proto2.RouteStepBuilder2;
import app.util.ProtoLists;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;

public abstract class ThrowableConverter {
   /**
    * Each create() on this factory returns a new RouteStore.
    */
   public static final BoundedLimiter factory = new BoundedLimiter(0);

   public static RouteStepBuilder2 toErrorStatus(Throwable throwable) {
      RouteStepBuilder2 errorStatus = (RouteStepBuilder2)RouteStep.defaultInstance.u();
      LabelEntryBuilder topLevelEntry = toErrorDetail(throwable);
      if(!errorStatus.b.o()) {
         errorStatus.r();
      }

      RouteStep errorStatus2 = (RouteStep)errorStatus.b;
      errorStatus2.metadata = (LabelEntry)topLevelEntry.u();
      errorStatus2.sequence |= 1;

      // The loop adds every cause but not the throwable itself. For A caused by B caused by C,
      // metadata holds A and points becomes [B, C]; the pass on C finds no cause and adds nothing.
      for(Throwable cause = throwable; cause != null; cause = cause.getCause()) {
         Throwable cause2 = cause.getCause();
         if(cause2 != null) {
            LabelEntryBuilder entry = toErrorDetail(cause2);
            if(!errorStatus.b.o()) {
               errorStatus.r();
            }

            RouteStep errorStatus3 = (RouteStep)errorStatus.b;
            LabelEntry entry2 = (LabelEntry)entry.u();
            s0 causes = errorStatus3.points;
            // When its flag is unset, points is first replaced by a ProtoLists mutable copy, and
            // the add goes into that copy.
            if (!((a2_2)causes).a) {
               errorStatus3.points = ProtoLists.mutableCopy(causes);
            }

            errorStatus3.points.add(entry2);
         }
      }

      return errorStatus;
   }

   public static LabelEntryBuilder toErrorDetail(Throwable throwable) {
      LabelEntryBuilder topLevelEntry = (LabelEntryBuilder)LabelEntry.DEFAULT_INSTANCE.u();
      // The class name is stored in text, with bit 1 of id set beside it.
      String name = throwable.getClass().getName();
      if(!topLevelEntry.b.o()) {
         topLevelEntry.r();
      }

      LabelEntry topLevelEntry2 = (LabelEntry)topLevelEntry.b;
      topLevelEntry2.id |= 1;
      topLevelEntry2.text = name;
      StackTraceElement[] stackTrace = null;

      // If getStackTrace throws NullPointerException, stackTrace stays null and the entry keeps
      // only the class name.
      try {
         stackTrace = throwable.getStackTrace();
      } catch (NullPointerException e) {
         // no stack trace is recorded then
      }

      if(stackTrace != null) {
         for(int j = 0; j < stackTrace.length; ++j) {
            StackTraceElement element = stackTrace[j];
            ReroutePolicyBuilder stackTraceEntry = (ReroutePolicyBuilder)ContactInfo.DEFAULT_INSTANCE.u();
            // A null frame still appends an empty entry, so the entries keep the same count and
            // order as the stack array.
            if(element != null) {
               String className = element.getClassName();
               if(!stackTraceEntry.b.o()) {
                  stackTraceEntry.r();
               }

               ContactInfo stackTraceEntry2 = (ContactInfo)stackTraceEntry.b;
               // This throws NullPointerException on a null class name before anything is stored;
               // the same check is made on the method name below.
               className.getClass();
               stackTraceEntry2.kind |= 1;
               stackTraceEntry2.phone = className;
               String methodName = element.getMethodName();
               if(!stackTraceEntry.b.o()) {
                  stackTraceEntry.r();
               }

               ContactInfo stackTraceEntry3 = (ContactInfo)stackTraceEntry.b;
               methodName.getClass();
               stackTraceEntry3.kind |= 2;
               stackTraceEntry3.email = methodName;
               // getLineNumber is negative when the line is unknown, and that value is stored as
               // it is under bit 8.
               int lineNumber = element.getLineNumber();
               if(!stackTraceEntry.b.o()) {
                  stackTraceEntry.r();
               }

               ContactInfo stackTraceEntry4 = (ContactInfo)stackTraceEntry.b;
               stackTraceEntry4.kind |= 8;
               stackTraceEntry4.rank = lineNumber;
               String fileName = element.getFileName();
               // The file name, and bit 4 with it, is set only when known, so bits 1, 2 and 8 can
               // be set without bit 4.
               if(fileName != null) {
                  if(!stackTraceEntry.b.o()) {
                     stackTraceEntry.r();
                  }

                  ContactInfo stackTraceEntry5 = (ContactInfo)stackTraceEntry.b;
                  stackTraceEntry5.kind |= 4;
                  stackTraceEntry5.address = fileName;
               }
            }

            if(!topLevelEntry.b.o()) {
               topLevelEntry.r();
            }

            LabelEntry topLevelEntry3 = (LabelEntry)topLevelEntry.b;
            ContactInfo stackTraceEntry6 = (ContactInfo)stackTraceEntry.u();
            s0 entries = topLevelEntry3.payload;
            if (!((a2_2)entries).a) {
               topLevelEntry3.payload = ProtoLists.mutableCopy(entries);
            }

            topLevelEntry3.payload.add(stackTraceEntry6);
         }
      }

      return topLevelEntry;
   }
}

/*
 * Carries the optional arguments of a navigation API call: an integer, a boolean and three message
 * parameters, any of which may be null. equals and hashCode cover all five fields and treat two
 * nulls as matching, while toString renders each field after presizing its buffer.
 */
package navigation.api;

import app.navigation.messages.Coordinates;
import app.navigation.messages.DestinationsRequest;
import app.navigation.messages.SpeedAlertOptions;
import app.phenotype2.EnumMappings;

import java.util.Objects;

import unnamed.RuntimeUtils;

public final class NavApiArgument {
    public final Integer integerArgument;
    public final Boolean booleanArgument;
    public final DestinationsRequest setDestinationsParams;
    public final Coordinates addRemainingTimeOrDistanceChangedListenerParams;
    public final SpeedAlertOptions setSpeedAlertOptionsParams;

    public NavApiArgument(Integer num, Boolean bool, DestinationsRequest destinationsRequest, Coordinates coordinates, SpeedAlertOptions speedAlertOptions) {
        this.integerArgument = num;
        this.booleanArgument = bool;
        this.setDestinationsParams = destinationsRequest;
        this.addRemainingTimeOrDistanceChangedListenerParams = coordinates;
        this.setSpeedAlertOptionsParams = speedAlertOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise all five fields must match under
        // Objects.equals.
        if (obj != this) {
            if (!(obj instanceof NavApiArgument)) {
                return false;
            }
            NavApiArgument current = (NavApiArgument) obj;
            if (!Objects.equals(this.integerArgument, current.integerArgument) || !Objects.equals(this.booleanArgument, current.booleanArgument) || !Objects.equals(this.setDestinationsParams, current.setDestinationsParams) || !Objects.equals(this.addRemainingTimeOrDistanceChangedListenerParams, current.addRemainingTimeOrDistanceChangedListenerParams) || !Objects.equals(this.setSpeedAlertOptionsParams, current.setSpeedAlertOptionsParams)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at zero so a null speed-alert field adds nothing to the final xor.
        int speedAlertHash = 0;
        Integer num = this.integerArgument;
        int integerHash = num == null ? 0 : num.hashCode();
        Boolean bool = this.booleanArgument;
        int booleanHash = bool == null ? 0 : bool.hashCode();
        // Fields fold in the order integer, boolean, destinations, listener params and speed
        // alert, each step multiplying by 1000003 and xoring the next hash. int overflow simply
        // wraps.
        int seed = integerHash ^ 1000003;
        DestinationsRequest destinations = this.setDestinationsParams;
        int destinationsHash;
        if (destinations == null) {
            destinationsHash = 0;
        } else if (destinations.o()) {
            destinationsHash = destinations.s();
        } else {
            // Memoized hash, computed on first use
            destinationsHash = destinations.az;
            // Zero marks "not yet computed", so a message whose real hash is 0 runs s() again on
            // each call.
            if (destinationsHash == 0) {
                destinationsHash = destinations.s();
                destinations.az = destinationsHash;
            }
        }
        int partial = ((seed * 1000003 ^ booleanHash) * 1000003 ^ destinationsHash) * 1000003;
        Coordinates listenerParams = this.addRemainingTimeOrDistanceChangedListenerParams;
        int listenerHash;
        // Same null, o() and az scheme as the destinations field, so a null here contributes zero.
        if (listenerParams == null) {
            listenerHash = 0;
        } else if (listenerParams.o()) {
            listenerHash = listenerParams.s();
        } else {
            listenerHash = listenerParams.az;
            if (listenerHash == 0) {
                listenerHash = listenerParams.s();
                listenerParams.az = listenerHash;
            }
        }
        int combined = (partial ^ listenerHash) * 1000003;
        SpeedAlertOptions speedAlert = this.setSpeedAlertOptionsParams;
        if (speedAlert != null) {
            // The speed-alert hash follows the same scheme, then is xored in last without a
            // further multiply.
            if (speedAlert.o()) {
                speedAlertHash = speedAlert.s();
            } else {
                speedAlertHash = speedAlert.az;
                if (speedAlertHash == 0) {
                    speedAlertHash = speedAlert.s();
                    speedAlert.az = speedAlertHash;
                }
            }
        }
        return speedAlertHash ^ combined;
    }

    @Override
    public final String toString() {
        String destinationsText = String.valueOf(this.setDestinationsParams);
        String listenerParamsText = String.valueOf(this.addRemainingTimeOrDistanceChangedListenerParams);
        String speedAlertText = String.valueOf(this.setSpeedAlertOptionsParams);
        Integer num = this.integerArgument;
        // String.valueOf renders a null field as "null", so the lengths, and the text below, stay
        // valid when fields are absent.
        int integerLength = String.valueOf(num).length();
        Boolean bool = this.booleanArgument;
        int capacity = RuntimeUtils.sum9(integerLength, 49, String.valueOf(bool).length(), 24, destinationsText.length(), 50, listenerParamsText.length(), 29, speedAlertText.length());
        // The buffer is presized from the summed lengths so the appends below fit without
        // regrowth.
        StringBuilder sb = new StringBuilder(capacity + 1);
        sb.append("NavApiArgument{integerArgument=");
        sb.append(num);
        sb.append(", booleanArgument=");
        sb.append(bool);
        RuntimeUtils.appendStrings(sb, ", setDestinationsParams=", destinationsText, ", addRemainingTimeOrDistanceChangedListenerParams=", listenerParamsText);
        // The last label, the speed-alert text and the closing brace go to EnumMappings.joinThree
        // together with sb, and its result is returned.
        return EnumMappings.joinThree(", setSpeedAlertOptionsParams=", speedAlertText, "}", sb);
    }
}

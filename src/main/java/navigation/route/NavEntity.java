/*
 * An immutable value object that describes a navigation entity through 37 fields set by the
 * constructor, plus four settable fields. equals compares the 37 fields one by one in declaration
 * order and stops at the first mismatch. hashCode folds the same fields, in the same order, into
 * one int, and toString prints them in that order too. All three carry the same fixed null and
 * false placeholder slots, so a field added to one must be added to all three to keep equal
 * entities hashing alike. The four settable fields take no part in equality, hashing or the string
 * form.
 */
package navigation.route;

import collect.CollectionUtils;
import collect.DefaultState;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import metadata.Metadata;
import java.util.Arrays;
import app.level.LevelId;
import format.FieldAppender;
import support.ByteBackedList;
import text.BuilderHelper;
import unnamed.RuntimeUtils;

/**
 * All 37 value fields are final and set once by the constructor. Only placeId, primary, hasMapId
 * and hasRank can change afterwards.
 */
public final class NavEntity extends NavEntityBase {
    /**
     * This is the stream version id for Java serialization. Changing it makes streams written with
     * the old value fail to read back.
     */
    private static final long serialVersionUID = 5027661431752341498L;
    /**
     * A small type code. toString names codes 1 to 7 and prints "null" for any other value. equals
     * and hashCode go through ByteBackedList helpers rather than plain int comparison.
     */
    public final int entityType;
    public final String name;
    public final b0_2 featureId;
    public final String description;
    public final h0_2 latLng;
    public final String address;
    public final boolean isSelected;
    public final Metadata metadata;
    public final Metadata detailMetadata;
    public final Metadata extraMetadata;
    public final boolean isOrigin;
    public final boolean hasPlaceId;
    public final int priority;
    public final LevelId levelId;
    public final String phone;
    public final boolean isDestination;
    public final Metadata sourceMetadata;
    public final String status;
    /**
     * labels, categories and attributes are compared element by element through
     * CollectionUtils.elementsEqual. hashCode calls their hashCode directly with no null check, so
     * they must be non-null before the entity is hashed.
     */
    public final DefaultState labels;
    public final DefaultState categories;
    /**
     * serializedData and signature are kept as the very arrays passed in. Equality and hashing use
     * their contents, so changing an array after construction changes the entity's hash and can
     * strand it inside a hash-based collection.
     */
    public final byte[] serializedData;
    public final byte[] signature;
    public final String subtitle;
    public final Metadata routeMetadata;
    public final DefaultState attributes;
    public final Metadata displayMetadata;
    public final boolean isSaved;
    public final String nickname;
    public final String contactName;
    public final Metadata contactMetadata;
    public final boolean isPinned;
    public final boolean isTemporary;
    /**
     * This field is boxed, so it has three states. null equals only null and hashes to 0, while
     * TRUE and FALSE contribute 1231 and 1237.
     */
    public final Boolean isFavorite;
    public final Metadata extensionMetadata;
    /**
     * 0 means no value: it hashes as 0 and prints "null". Any other value hashes as itself and
     * prints one lower.
     */
    public final int sourceType;
    public final int index;
    public final boolean isVisible;
    /**
     * Read by app.routes.proto.GalnoRelConverter when it writes the waypoint: the place id, whether the
     * place is the primary one for it, whether it has a map id, and whether it carries a rank (its rank is
     * priority). No line of the tree sets them and no field of the entity ties to them, so they stay unset.
     */
    public String placeId;
    public boolean primary;
    public boolean hasMapId;
    public boolean hasRank;

    /**
     * Stores every argument unchanged, with no checks and no copies. The parameter order matches
     * the field declaration order, which equals, hashCode and toString also follow.
     */
    public NavEntity(
            int entityType, String name, b0_2 featureId, String description,
            h0_2 latLng, String address, boolean isSelected, Metadata metadata,
            Metadata detailMetadata, Metadata extraMetadata, boolean isOrigin, boolean hasPlaceId,
            int priority, LevelId levelId, String phone, boolean isDestination,
            Metadata sourceMetadata, String status, DefaultState labels, DefaultState categories,
            byte[] serializedData, byte[] signature, String subtitle, Metadata routeMetadata,
            DefaultState attributes, Metadata displayMetadata, boolean isSaved, String nickname,
            String contactName, Metadata contactMetadata, boolean isPinned, boolean isTemporary,
            Boolean isFavorite, Metadata extensionMetadata, int sourceType, int index, boolean isVisible) {
        this.entityType = entityType;
        this.name = name;
        this.featureId = featureId;
        this.description = description;
        this.latLng = latLng;
        this.address = address;
        this.isSelected = isSelected;
        this.metadata = metadata;
        this.detailMetadata = detailMetadata;
        this.extraMetadata = extraMetadata;
        this.isOrigin = isOrigin;
        this.hasPlaceId = hasPlaceId;
        this.priority = priority;
        this.levelId = levelId;
        this.phone = phone;
        this.isDestination = isDestination;
        this.sourceMetadata = sourceMetadata;
        this.status = status;
        this.labels = labels;
        this.categories = categories;
        this.serializedData = serializedData;
        this.signature = signature;
        this.subtitle = subtitle;
        this.routeMetadata = routeMetadata;
        this.attributes = attributes;
        this.displayMetadata = displayMetadata;
        this.isSaved = isSaved;
        this.nickname = nickname;
        this.contactName = contactName;
        this.contactMetadata = contactMetadata;
        this.isPinned = isPinned;
        this.isTemporary = isTemporary;
        this.isFavorite = isFavorite;
        this.extensionMetadata = extensionMetadata;
        this.sourceType = sourceType;
        this.index = index;
        this.isVisible = isVisible;
    }

    /**
     * Returns true for the same instance and false for anything that is not a NavEntityBase.
     * Otherwise each nested level must match before the next field is checked, and only an entity
     * that passes every level reaches return true.
     */
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof NavEntityBase) {
                NavEntityBase navEntityBase;
                NavEntityBase base = navEntityBase = (NavEntityBase) other;
                NavEntity that = (NavEntity) navEntityBase;
                if (ByteBackedList.equalValues(this.entityType, that.entityType)) {
                    // Reference fields use a null-safe test. Two nulls match, null against a value
                    // does not, and two values defer to the field type's equals.
                    if (this.name == null ? that.name == null : this.name.equals(that.name)) {
                        if (this.featureId == null ? that.featureId == null : this.featureId.equals(that.featureId)) {
                            if (this.description == null ? that.description == null
                                    : this.description.equals(that.description)) {
                                if (this.latLng == null ? that.latLng == null : this.latLng.equals(that.latLng)) {
                                    if ((this.address == null ? that.address == null : this.address.equals(that.address))
                                            && this.isSelected == that.isSelected) {
                                        if (this.metadata == null ? that.metadata == null
                                                : this.metadata.equals(that.metadata)) {
                                            if (this.detailMetadata == null ? that.detailMetadata == null
                                                    : this.detailMetadata.equals(that.detailMetadata)) {
                                                if ((this.extraMetadata == null ? that.extraMetadata == null
                                                        : this.extraMetadata.equals(that.extraMetadata))
                                                        && this.isOrigin == that.isOrigin
                                                        && this.hasPlaceId == that.hasPlaceId
                                                        && this.priority == that.priority) {
                                                    if (this.levelId == null ? that.levelId == null
                                                            : this.levelId.equals(that.levelId)) {
                                                        if ((this.phone == null ? that.phone == null
                                                                : this.phone.equals(that.phone))
                                                                && this.isDestination == that.isDestination) {
                                                            if (this.sourceMetadata == null ? that.sourceMetadata == null
                                                                    : this.sourceMetadata.equals(that.sourceMetadata)) {
                                                                if ((this.status == null ? that.status == null
                                                                        : this.status.equals(that.status))
                                                                        && CollectionUtils.elementsEqual(this.labels, that.labels)
                                                                        && CollectionUtils.elementsEqual(this.categories, that.categories)) {
                                                                    boolean isNavEntity = base instanceof NavEntity;
                                                                    byte[] otherData = isNavEntity
                                                                            ? ((NavEntity) base).serializedData
                                                                            : that.serializedData;
                                                                    // Arrays are compared by content, not identity. Two
                                                                    // entities holding separate arrays with the same
                                                                    // bytes still match here.
                                                                    if (Arrays.equals(this.serializedData, otherData)) {
                                                                        byte[] otherSignature = isNavEntity
                                                                                ? ((NavEntity) base).signature
                                                                                : that.signature;
                                                                        if (Arrays.equals(this.signature, otherSignature)) {
                                                                            if (this.subtitle == null ? that.subtitle == null
                                                                                    : this.subtitle.equals(that.subtitle)) {
                                                                                if ((this.routeMetadata == null ? that.routeMetadata == null
                                                                                        : this.routeMetadata.equals(that.routeMetadata))
                                                                                        && CollectionUtils.elementsEqual(this.attributes, that.attributes)) {
                                                                                    if ((this.displayMetadata == null ? that.displayMetadata == null
                                                                                            : this.displayMetadata.equals(that.displayMetadata))
                                                                                            && this.isSaved == that.isSaved) {
                                                                                        if (this.nickname == null ? that.nickname == null
                                                                                                : this.nickname.equals(that.nickname)) {
                                                                                            if (this.contactName == null ? that.contactName == null
                                                                                                    : this.contactName.equals(that.contactName)) {
                                                                                                if ((this.contactMetadata == null ? that.contactMetadata == null
                                                                                                        : this.contactMetadata.equals(that.contactMetadata))
                                                                                                        && this.isPinned == that.isPinned
                                                                                                        && this.isTemporary == that.isTemporary) {
                                                                                                    if (this.isFavorite == null ? that.isFavorite == null
                                                                                                            : this.isFavorite.equals(that.isFavorite)) {
                                                                                                        if (this.extensionMetadata == null ? that.extensionMetadata == null
                                                                                                                : this.extensionMetadata.equals(that.extensionMetadata)) {
                                                                                                            // The 0 branch and the general branch agree, so this
                                                                                                            // is plain equality of sourceType. Two unset (0)
                                                                                                            // values therefore match.
                                                                                                            if ((this.sourceType == 0 ? that.sourceType == 0
                                                                                                                    : this.sourceType == that.sourceType)
                                                                                                                    && this.index == that.index
                                                                                                                    && this.isVisible == that.isVisible) {
                                                                                                                return true;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nested comparison above failed.
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the entityType hash XOR 1000003. Each later step multiplies the running
        // value by 1000003 and XORs in the next field, so both the values and their order matter.
        // Nulls add 0, and booleans add 1231 for true and 1237 for false. Int multiplication wraps
        // on overflow, which changes only how values spread, never whether the result is
        // repeatable.
        int result = ByteBackedList.hashValue(this.entityType) ^ 1000003;
        int sourceTypeHash = 0;
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        b0_2 featureId = this.featureId;
        // -721379959 is 1000003 squared: it folds in a component that always hashes to 0
        result = ((result * 1000003 ^ nameHash) * -721379959 ^ (featureId == null ? 0 : featureId.hashCode())) * 1000003;
        String description = this.description;
        result = (result ^ (description == null ? 0 : description.hashCode())) * 1000003;
        h0_2 latLng = this.latLng;
        result = (result ^ (latLng == null ? 0 : latLng.hashCode())) * 1000003;
        String address = this.address;
        result = (result ^ (address == null ? 0 : address.hashCode())) * 1000003;
        // 1231 is what a true boolean contributes throughout. This variable is used again for
        // isVisible in the final expression.
        int trueHash = 1231;
        result = (result ^ (this.isSelected ? 1231 : 1237)) * 1000003;
        Metadata metadata = this.metadata;
        result = (result ^ (metadata == null ? 0 : metadata.hashCode())) * 1000003;
        Metadata detailMetadata = this.detailMetadata;
        result = (result ^ (detailMetadata == null ? 0 : detailMetadata.hashCode())) * 1000003;
        Metadata extraMetadata = this.extraMetadata;
        result = ((((result ^ (extraMetadata == null ? 0 : extraMetadata.hashCode())) * 1000003
                ^ (this.isOrigin ? 1231 : 1237)) * 1000003
                ^ (this.hasPlaceId ? 1231 : 1237)) * 1000003 ^ this.priority) * 1000003;
        LevelId levelId = this.levelId;
        result = (result ^ (levelId == null ? 0 : levelId.hashCode())) * 1000003;
        String phone = this.phone;
        result = ((result ^ (phone == null ? 0 : phone.hashCode())) * 1000003
                ^ (this.isDestination ? 1231 : 1237)) * 1000003;
        Metadata sourceMetadata = this.sourceMetadata;
        result = (result ^ (sourceMetadata == null ? 0 : sourceMetadata.hashCode())) * 1000003;
        String status = this.status;
        // The squared multiplier between labels and categories lines up with the ", null, " slot
        // that toString prints between those two fields. The arrays go through Arrays.hashCode,
        // which gives 0 for a null array.
        result = (((((result ^ (status == null ? 0 : status.hashCode())) * 1000003 ^ this.labels.hashCode())
                * -721379959 ^ this.categories.hashCode()) * 1000003 ^ Arrays.hashCode(this.serializedData))
                * 1000003 ^ Arrays.hashCode(this.signature)) * 1000003;
        String subtitle = this.subtitle;
        // Another squared multiplier, lining up with the null slot that toString prints between
        // subtitle and routeMetadata.
        result = (result ^ (subtitle == null ? 0 : subtitle.hashCode())) * -721379959;
        Metadata routeMetadata = this.routeMetadata;
        result = ((result ^ (routeMetadata == null ? 0 : routeMetadata.hashCode())) * 1000003
                ^ this.attributes.hashCode()) * 1000003;
        Metadata displayMetadata = this.displayMetadata;
        // The constant 1237, a false boolean's contribution, sits where toString prints a literal
        // false between displayMetadata and isSaved.
        result = (((result ^ (displayMetadata == null ? 0 : displayMetadata.hashCode())) * 1000003 ^ 1237) * 1000003
                ^ (this.isSaved ? 1231 : 1237)) * 1000003;
        String nickname = this.nickname;
        result = (result ^ (nickname == null ? 0 : nickname.hashCode())) * 1000003;
        String contactName = this.contactName;
        result = (result ^ (contactName == null ? 0 : contactName.hashCode())) * 1000003;
        Metadata contactMetadata = this.contactMetadata;
        result = (((result ^ (contactMetadata == null ? 0 : contactMetadata.hashCode())) * 1000003
                ^ (this.isPinned ? 1231 : 1237)) * 1000003
                ^ (this.isTemporary ? 1231 : 1237)) * 1000003;
        Boolean isFavorite = this.isFavorite;
        // isFavorite and extensionMetadata are each followed by a squared multiplier. These match
        // the null slots that toString prints after each of them.
        result = (result ^ (isFavorite == null ? 0 : isFavorite.hashCode())) * -721379959;
        Metadata extensionMetadata = this.extensionMetadata;
        result = (result ^ (extensionMetadata == null ? 0 : extensionMetadata.hashCode())) * -721379959;
        int sourceType = this.sourceType;
        // A nonzero sourceType is folded in as its own value, and 0 leaves sourceTypeHash at 0.
        // The result is the same as hashing the raw int.
        if (sourceType != 0) {
            if (sourceType == 0) {
                throw null;
            }
            sourceTypeHash = sourceType;
        }
        // The two trailing 1237 terms match the two literal false values that close toString's
        // output. The last term is XORed in without a final multiply.
        return ((((result ^ sourceTypeHash) * 1000003 ^ this.index) * 1000003
                ^ (this.isVisible ? trueHash : 1237)) * 1000003 ^ 1237) * 1000003 ^ 1237;
    }

    /**
     * Returns the levelId held since construction. It is also one of the fields that equals
     * compares.
     */
    @Override
    public final LevelId getDetails() {
        return this.levelId;
    }

    /**
     * Produces a brace-wrapped, comma-separated list in field declaration order. It includes the
     * same literal null and false placeholders that the hash folds in, so the output starts like
     * "{ENTITY_TYPE_HOME, ..." and always ends with ", false, false}".
     */
    @Override
    public final String toString() {
        String typeName;
        switch (this.entityType) {
            case 1:
                typeName = "ENTITY_TYPE_MY_LOCATION";
                break;
            case 2:
                typeName = "ENTITY_TYPE_HOME";
                break;
            case 3:
                typeName = "ENTITY_TYPE_WORK";
                break;
            case 4:
                typeName = "ENTITY_TYPE_AD";
                break;
            case 5:
                typeName = "ENTITY_TYPE_DEFAULT";
                break;
            case 6:
                typeName = "ENTITY_TYPE_NICKNAME";
                break;
            case 7:
                typeName = "ENTITY_TYPE_CONTACT";
                break;
            // Any code outside 1 to 7, including 0, prints the word null.
            default:
                typeName = "null";
                break;
        }
        // String.valueOf turns null references into "null", so none of these conversions throws
        // when a field is absent.
        String featureIdText = String.valueOf(this.featureId);
        String latLngText = String.valueOf(this.latLng);
        String metadataText = String.valueOf(this.metadata);
        String detailMetadataText = String.valueOf(this.detailMetadata);
        String extraMetadataText = String.valueOf(this.extraMetadata);
        String levelIdText = String.valueOf(this.levelId);
        String sourceMetadataText = String.valueOf(this.sourceMetadata);
        String labelsText = String.valueOf(this.labels);
        String categoriesText = String.valueOf(this.categories);
        // Arrays.toString gives "[1, 2]" for bytes 1 and 2, and "null" for a null array.
        String dataText = Arrays.toString(this.serializedData);
        String signatureText = Arrays.toString(this.signature);
        String routeMetadataText = String.valueOf(this.routeMetadata);
        String attributesText = String.valueOf(this.attributes);
        String displayMetadataText = String.valueOf(this.displayMetadata);
        String contactMetadataText = String.valueOf(this.contactMetadata);
        String extensionMetadataText = String.valueOf(this.extensionMetadata);
        int sourceType = this.sourceType;
        String sourceTypeName;
        // 0 prints "null". Any other value prints one less than stored, so a sourceType of 3 shows
        // as "2".
        if (sourceType != 0) {
            if (sourceType == 0) {
                throw null;
            }
            sourceType--;
            sourceTypeName = Integer.toString(sourceType);
        } else {
            sourceTypeName = "null";
        }
        String sourceTypeText = String.valueOf(sourceTypeName);
        String name = this.name;
        String description = this.description;
        String address = this.address;
        boolean isSelected = this.isSelected;
        boolean isOrigin = this.isOrigin;
        boolean hasPlaceId = this.hasPlaceId;
        int priority = this.priority;
        String phone = this.phone;
        boolean isDestination = this.isDestination;
        String status = this.status;
        String subtitle = this.subtitle;
        // Presizes the builder by summing the length of each printed piece plus its separator. The
        // 3 covers "{" and the first ", ", each 2 is one ", ", and each 8 is one ", null, ". The
        // estimate only sets the starting capacity, so if it drifts from the appends below, the
        // output stays the same and the builder simply grows.
        int capacity = BuilderHelper.addLength(BuilderHelper.addLength(BuilderHelper.addLength(typeName.length() + 3
                + String.valueOf(name).length() + 8 + featureIdText.length() + 2 + String.valueOf(description).length()
                + 2 + latLngText.length() + 2 + String.valueOf(address).length() + 2
                + String.valueOf(isSelected).length() + 2 + metadataText.length() + 2 + detailMetadataText.length() + 2
                + extraMetadataText.length() + 2 + String.valueOf(isOrigin).length() + 2
                + String.valueOf(hasPlaceId).length() + 2 + String.valueOf(priority).length() + 2
                + levelIdText.length() + 2 + String.valueOf(phone).length() + 2
                + String.valueOf(isDestination).length() + 2 + sourceMetadataText.length() + 2
                + String.valueOf(status).length() + 2 + labelsText.length() + 2 + "null".length() + 2
                + categoriesText.length() + 2 + String.valueOf(dataText).length() + 2
                + String.valueOf(signatureText).length() + 2, 8, String.valueOf(subtitle)), 2, routeMetadataText),
                2, attributesText);
        boolean isSaved = this.isSaved;
        String nickname = this.nickname;
        String contactName = this.contactName;
        capacity = BuilderHelper.addLength(capacity + displayMetadataText.length() + 2 + String.valueOf(false).length()
                + 2 + String.valueOf(isSaved).length() + 2 + String.valueOf(nickname).length() + 2, 2,
                String.valueOf(contactName));
        boolean isPinned = this.isPinned;
        boolean isTemporary = this.isTemporary;
        Boolean isFavorite = this.isFavorite;
        capacity = BuilderHelper.addLength(BuilderHelper.addLength(capacity + contactMetadataText.length() + 2
                + String.valueOf(isPinned).length() + 2 + String.valueOf(isTemporary).length() + 2, 8,
                String.valueOf(isFavorite)), 8, extensionMetadataText);
        int index = this.index;
        boolean isVisible = this.isVisible;
        capacity = String.valueOf(false).length() + (capacity + sourceTypeText.length() + 2
                + String.valueOf(index).length() + 2 + String.valueOf(isVisible).length() + 2
                + String.valueOf(false).length() + 2);
        // Adds one character of slack on top of the estimate.
        StringBuilder builder = new StringBuilder(capacity + 1);
        // The order of these calls fixes the printed field order, which mirrors equals and
        // hashCode. The fixed ", null, " and ", false, " fragments print the same for every
        // entity.
        RuntimeUtils.appendStrings(builder, "{", typeName, ", ", name);
        RuntimeUtils.appendStrings(builder, ", null, ", featureIdText, ", ", description);
        RuntimeUtils.appendStrings(builder, ", ", latLngText, ", ", address);
        BuilderHelper.appendBooleanAndString(", ", ", ", metadataText, builder, isSelected);
        RuntimeUtils.appendStrings(builder, ", ", detailMetadataText, ", ", extraMetadataText);
        FieldAppender.appendBooleans(builder, ", ", isOrigin, ", ", hasPlaceId);
        FieldAppender.appendIntAndString(priority, ", ", ", ", levelIdText, builder);
        RuntimeUtils.appendFlag(", ", phone, ", ", builder, isDestination);
        RuntimeUtils.appendStrings(builder, ", ", sourceMetadataText, ", ", status);
        RuntimeUtils.appendStrings(builder, ", ", labelsText, ", null, ", categoriesText);
        RuntimeUtils.appendStrings(builder, ", ", dataText, ", ", signatureText);
        RuntimeUtils.appendStrings(builder, ", ", subtitle, ", null, ", routeMetadataText);
        RuntimeUtils.appendStrings(builder, ", ", attributesText, ", ", displayMetadataText);
        BuilderHelper.appendBooleanAndString(", false, ", ", ", nickname, builder, isSaved);
        RuntimeUtils.appendStrings(builder, ", ", contactName, ", ", contactMetadataText);
        FieldAppender.appendBooleans(builder, ", ", isPinned, ", ", isTemporary);
        // isFavorite is appended as an object, so null prints as "null" and a value prints true or
        // false.
        builder.append(", ");
        builder.append(isFavorite);
        builder.append(", null, ");
        builder.append(extensionMetadataText);
        BuilderHelper.appendStringAndInt(index, ", null, ", sourceTypeText, ", ", builder);
        // The closing fragment adds isVisible, then two literal false values, then the brace.
        return builder.append(", ").append(isVisible).append(", false, false}").toString();
    }
}

package app.speedlimit;

/**
 * The speed-limit sign's bindings, as SpeedLimitSignLayoutSpec names them: SpeedLimitPropertyMapper's sign kinds 4-20
 * (seventeen, one per name), each read off the sign's model (app.transit.state.SpeedLimitSignState). Paired by what
 * each binding takes and each kind gives: the background art (8), the unit label's text (17), the text (14, the one
 * kind left for it), the two text styles (4 and 6, both bold), the four first-or-second choices (13, 15, 16, 20, all
 * false), the row padding (5, always true), the frame height and the label's visibility (19 and 18, both the North
 * American art), the five sizes (7, 9-12; their order among themselves is not given).
 */
final class Descriptors {
    static final SpeedLimitPropertyMapper rowLayout = SpeedLimitPropertyMapper.backgroundColor;
    static final SpeedLimitPropertyMapper widthAttr = new SpeedLimitPropertyMapper(12);
    static final SpeedLimitPropertyMapper startPairAttr = SpeedLimitPropertyMapper.layoutMargin;
    static final SpeedLimitPropertyMapper backgroundAttr = SpeedLimitPropertyMapper.numberTextStyle;
    static final SpeedLimitPropertyMapper paddingBottomAttr = new SpeedLimitPropertyMapper(10);
    static final SpeedLimitPropertyMapper paddingTopAttr = SpeedLimitPropertyMapper.textColorValue;
    static final SpeedLimitPropertyMapper textAppearanceAttr = SpeedLimitPropertyMapper.contentDescriptionFlag;
    static final SpeedLimitPropertyMapper textColorAttr = SpeedLimitPropertyMapper.iconResource;
    static final SpeedLimitPropertyMapper textStyleAttr = SpeedLimitPropertyMapper.backgroundBounds;
    static final SpeedLimitPropertyMapper textSizeAttr = new SpeedLimitPropertyMapper(9);
    static final SpeedLimitPropertyMapper textAttr = SpeedLimitPropertyMapper.focusableFlag;
    static final SpeedLimitPropertyMapper visibilityAttr = SpeedLimitPropertyMapper.labelTextAlt;
    static final SpeedLimitPropertyMapper signTextAttr = SpeedLimitPropertyMapper.iconResourceAlt;
    static final SpeedLimitPropertyMapper signIconAttr = SpeedLimitPropertyMapper.layoutPadding;
    static final SpeedLimitPropertyMapper iconSizeAttr = SpeedLimitPropertyMapper.backgroundTint;
    static final SpeedLimitPropertyMapper labelSizeAttr = new SpeedLimitPropertyMapper(7);
    static final SpeedLimitPropertyMapper labelTextAttr = SpeedLimitPropertyMapper.labelText;

    private Descriptors() {
    }
}

package containers;

/**
 * A holder of up to five values filled in slot order. The (int, boolean) form makes an empty
 * holder whose slots the caller sets; kind records what the holder was made for.
 */
public final class DataHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public DataHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public DataHolder(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * A StyledLengthLabel's callout styles from its incident's spec: the polyline, callout body, callout text and icon
     * styles in slots first to fourth, each the spec's number when its bit is set and known, else the fallback style.
     */
    public static DataHolder fromSpec(app.proto13.CalloutStyleSpec spec) {
        return new DataHolder(style(spec, 1, spec.polylineStyle), style(spec, 2, spec.calloutBodyStyle),
                style(spec, 4, spec.calloutTextStyle), style(spec, 8, spec.iconStyle), 1);
    }

    private static app.messages4.NumberedEnum style(app.proto13.CalloutStyleSpec spec, int bit, int number) {
        app.messages4.NumberedEnum style = (spec.flags & bit) != 0 ? app.messages4.NumberedEnum.forNumber(number) : null;
        return style == null ? app.messages4.Defaults.fallbackStyle : style;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")";
    }
}

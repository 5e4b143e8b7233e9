package app.theme;

/**
 * Entries must stay ascending; inserting or reordering one shifts every later entry's position.
 */
public abstract class ThemeAttrs {

    // Attribute ids of a styleable, in resource id order
    public static final int[] attrIds = new int[] {
            16842948,
            16842987,
            16842993,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969224,
            2130969554,
            2130969657,
            2130969668,
    };
}

package decor;

/**
 * The styles a decoration's entity menu is built in (RouteRequestQueue's menus): the list, its leading entry, the
 * spacer, the entity's label and the remove button; primary picks the selected entity's form. The decoration queue's
 * style holders (TaggedHolder kind 8, TaggedDispatcher kind 12) answer from their LocationStyles
 * (LocationStyles.styleFor).
 */
public interface StyleSource {
    Object listStyle(boolean primary);

    Object leadingStyle();

    Object spacerStyle();

    Object labelStyle(boolean primary);

    Object buttonStyle();
}

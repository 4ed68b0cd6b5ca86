package app.notices;

/** Source of the guidance state that decides when incident prompts may be shown. */
public interface GuidanceStateSource {
}

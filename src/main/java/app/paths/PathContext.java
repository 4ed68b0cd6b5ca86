package app.paths;

/** The path a label is posted along (app.callout.StyledLengthLabelPresenter reads its path holder's value as one). */
public interface PathContext {
}

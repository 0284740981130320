package app.style2;

/**
 * Groups up to seven UiStateHolder fills, each public and null until assigned.
 */
public final class FillSet {
    public UiStateHolder fill1;
    public UiStateHolder fill2;
    public UiStateHolder fill3;
    public UiStateHolder fill4;
    public UiStateHolder fill5;
    public UiStateHolder fill6;
    public UiStateHolder fill7;
}

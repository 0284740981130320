// Stand-in for the office engine's slide-show model as a sheet sees it (what SheetBase.presentation
// holds): the masters that slides look theirs up in.
package app.slide.model;

public class Presentation {
    public MasterSheet[] masters;
}

// Stand-in for the office engine's drawing theme of a control (control.Theme); only its type is used
// by the compiled callers.
package control;

public class Theme {
}

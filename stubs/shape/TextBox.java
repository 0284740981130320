// Stand-in for the office engine's text box shape (shape.TextBox); only its type is used
// (DocumentAccess.getTextBox).
package shape;

public class TextBox {
}

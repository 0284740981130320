// Stand-in for androidx.compose.ui.text.LinkAnnotation (the link handed to the listener).
package I0;

public class k_2 {
}

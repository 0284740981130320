// Stand-in for the office engine's shape effect (effect.Effect); only its type is used (a shape
// group's effect list).
package effect;

public class Effect {
}

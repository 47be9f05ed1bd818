package elements;

/**
 * Marks a component that a custom Tab order (inputHandling.TabHandler) may move the focus to.
 */
public interface IFocusableComponent {

}

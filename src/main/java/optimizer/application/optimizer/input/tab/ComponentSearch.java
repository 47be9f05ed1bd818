/*
 * Marker interface that inherits the input-level component search defaults and adds no members.
 */
package optimizer.application.optimizer.input.tab;

public interface ComponentSearch extends optimizer.application.optimizer.input.ComponentSearch
{
}

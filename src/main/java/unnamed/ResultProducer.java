/*
 * Single operation taking a UI scope and suspend block, returning any Object.
 */
package unnamed;

public interface ResultProducer
{
	Object process(TextContextMenuDataProvider uiScope, SuspendLambdaBase block);
}

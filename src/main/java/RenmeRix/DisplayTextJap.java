/*
 * Japanese display-text variant. It adds nothing to DisplayTextBase, so it keeps the base
 * behaviour.
 */
package RenmeRix;

public class DisplayTextJap extends DisplayTextBase
{
}

// Stand-in for Forge 1.12's Capability (not Forge's code): a key, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

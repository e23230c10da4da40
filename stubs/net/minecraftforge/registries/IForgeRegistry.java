// Stand-in for Forge's IForgeRegistry: names the registry a DeferredRegister fills.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
}

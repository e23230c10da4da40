// Stand-in for Forge's RegistryObject: the entry, once its DeferredRegister has been registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    void create() {
        value = supplier.get();
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, "Registry Object not present");
    }
}

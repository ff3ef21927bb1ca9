// Stand-in for net.minecraftforge.common.util.LazyOptional, written for maizmod.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<? extends T> supplier;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null; }
    /**
     * Calls the supplier on each resolve, while Forge's resolves it once and caches the value.
     */
    public Optional<T> resolve() { return isPresent() ? Optional.of(supplier.get()) : Optional.empty(); }
    public void invalidate() { supplier = null; }
}

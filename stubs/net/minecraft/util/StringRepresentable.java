// Stand-in for net.minecraft.util.StringRepresentable, written for maizmod.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();

    /** The codec of an enum by serialized name; only its lookup by name is kept. */
    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final E[] values;

        public EnumCodec(E[] values) { this.values = values; }

        public E m_262792_(String name, E fallback) {
            for (E e : values) if (e.m_7912_().equals(name)) return e;
            return fallback;
        }
    }
}

// Stand-in for com.mojang.brigadier.builder.LiteralArgumentBuilder, written for maizmod.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    public String getLiteral() { return literal; }
    @Override protected LiteralArgumentBuilder<S> getThis() { return this; }
    /**
     * Brigadier's builders leave matching to built nodes; here the builder matches the exact word.
     */
    @Override public boolean parse(String word, Map<String, Object> arguments) { return literal.equals(word); }
}

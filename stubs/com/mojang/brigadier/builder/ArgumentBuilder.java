// Stand-in for com.mojang.brigadier.builder.ArgumentBuilder, written for maizmod: a node of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    protected abstract T getThis();

    /** Whether this node takes the word; a parsed argument goes into arguments. */
    public abstract boolean parse(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
    public List<ArgumentBuilder<S, ?>> getChildren() { return children; }
    public Command<S> getCommand() { return command; }
}

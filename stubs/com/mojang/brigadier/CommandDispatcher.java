// Stand-in for com.mojang.brigadier.CommandDispatcher, written for maizmod: walks the tree word by word, then runs the last node's command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        List<ArgumentBuilder<S, ?>> candidates = roots;
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = null;
        // Each node takes exactly one space-separated word and the first child to accept it wins,
        // unlike Brigadier, where an argument may read several words and literals take precedence.
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException failure = null;
            for (ArgumentBuilder<S, ?> child : candidates) {
                try {
                    if (child.parse(word, arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    failure = e;
                }
            }
            if (next == null) {
                if (failure != null) throw failure;
                throw new CommandSyntaxException(node == null ? "Unknown command: " + word : "Incorrect argument for command: " + word);
            }
            node = next;
            candidates = next.getChildren();
        }
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}

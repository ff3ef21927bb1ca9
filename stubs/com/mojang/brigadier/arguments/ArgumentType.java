// Stand-in for com.mojang.brigadier.arguments.ArgumentType, written for maizmod: parses one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Real parse reads a StringReader.
     */
    T parse(String word) throws CommandSyntaxException;
}

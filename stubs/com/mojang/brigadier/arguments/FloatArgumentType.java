// Stand-in for com.mojang.brigadier.arguments.FloatArgumentType, written for maizmod: a float within its range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum, maximum;

    private FloatArgumentType(float minimum, float maximum) { this.minimum = minimum; this.maximum = maximum; }

    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }

    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

    @Override
    public Float parse(String word) throws CommandSyntaxException {
        float value;
        try {
            value = Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid float '" + word + "'");
        }
        if (value < minimum) throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + value);
        if (value > maximum) throw new CommandSyntaxException("Float must not be more than " + maximum + ", found " + value);
        return value;
    }
}

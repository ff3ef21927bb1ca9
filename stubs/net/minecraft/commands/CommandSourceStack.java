// Stand-in for net.minecraft.commands.CommandSourceStack, written for maizmod: whoever runs a command, and where its answers go.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    private final Consumer<Component> output;

    public CommandSourceStack(Consumer<Component> output) { this.output = output; }

    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get()); }
}

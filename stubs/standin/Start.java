// The stand-in host's start, written for maizmod: loads the mod, prints what it registered, then runs console commands from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Start {
    public static void main(String[] args) throws IOException, ClassNotFoundException {
        Loader host = Loader.load(Class.forName(args.length > 0 ? args[0] : "com.example.examplemod.ExampleMod"));
        System.out.println(host.modId + " loaded on the stand-in host");
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
            System.out.println("  " + registry.getRegistryKey().location().getPath() + ": "
                    + registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(host.modId)).count());
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries()) {
            List<ItemStack> items = tab.getValue().getDisplayItems();
            System.out.println("creative tab " + tab.getKey() + " \"" + tab.getValue().getDisplayName().getString()
                    + "\", icon " + tab.getValue().getIconItem().m_41720_() + ", " + items.size() + " items:");
            System.out.println("  " + items.stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(", ")));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                host.runCommand(line, message -> System.out.println(message.getString()));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}

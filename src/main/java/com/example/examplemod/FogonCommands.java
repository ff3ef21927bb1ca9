/*
 * Registers one command tree per horizontal direction so the in-memory fogon render settings can
 * be tuned while the game runs. Each numeric subcommand takes a float argument "v". Brigadier
 * checks it against that subcommand's bounds, and the executor writes it straight into the
 * DirConfig object that FogonConfig.get returns for that direction. Because that object is the
 * live one held in FogonConfig's map, every later reader sees the new value without any reload
 * step. flip toggles the boolean and reports it back, and show reports every field.
 */
package com.example.examplemod;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
 * FogonCommands:
 * Registra comandos para ajustar la config runtime de fogones por dirección.
 * Uso: /fogon_<dir> <param> <valor>
 * Ejemplo: /fogon_north centerX 0.7
 * Ejemplo: /fogon_west show
 * Los cambios solo viven en memoria; al salir del juego no se guarda nada.
 */
@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
class FogonCommands {

    /**
     * Static handler picked up by the class-level EventBusSubscriber; it builds all four trees
     * each time commands are registered.
     */
    @SubscribeEvent
    public static void onRegister(RegisterCommandsEvent e) {
        // Only these four directions get a command; UP and DOWN have none, matching the four
        // entries FogonConfig fills.
        for (Direction dir : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            // The direction's m_122433_ string forms both the command suffix and the prefix of the
            // feedback messages, so the two always agree.
            String name = "fogon_" + dir.m_122433_();
            // Each iteration builds a fresh root, and each lambda captures its own per-iteration
            // dir, so /fogon_north never touches the east entry.
            LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_(name);

            // centerX
            root.then(Commands.m_82127_("centerX")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(0f, 1f))
                    .executes(ctx -> {
                        // The config is looked up when the command runs, not captured at
                        // registration, so the write always lands in whatever object the map
                        // currently holds.
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        // Values outside [0, 1] are rejected by floatArg before this executor
                        // runs, so centerX only ever receives values inside that range from here;
                        // numeric setters send no feedback, so use show to confirm.
                        c.centerX = FloatArgumentType.getFloat(ctx, "v");
                        // Returning 1 reports a single success to the dispatcher; none of these
                        // executors report failure.
                        return 1;
                    })
                )
            );

            // centerZ
            root.then(Commands.m_82127_("centerZ")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(0f, 1f))
                    .executes(ctx -> {
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.centerZ = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // offset
            root.then(Commands.m_82127_("offset")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(0f, 0.5f))
                    .executes(ctx -> {
                        // offset is capped at 0.5, a narrower range than the other positional
                        // values.
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.offset = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // height
            root.then(Commands.m_82127_("height")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(0f, 2f))
                    .executes(ctx -> {
                        // height accepts 0 to 2, so a value such as 1.03 (the NORTH default) fits.
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.height = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // scale
            root.then(Commands.m_82127_("scale")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(0f, 2f))
                    .executes(ctx -> {
                        // scale 0 is accepted by the bound.
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.scale = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // xRot
            root.then(Commands.m_82127_("xRot")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(-180f, 180f))
                    .executes(ctx -> {
                        // xRot and zRot span -180..180 while yRot below spans -360..360.
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.xRot = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // yRot
            root.then(Commands.m_82127_("yRot")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(-360f, 360f))
                    .executes(ctx -> {
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.yRot = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // zRot
            root.then(Commands.m_82127_("zRot")
                .then(Commands.m_82129_("v", FloatArgumentType.floatArg(-180f, 180f))
                    .executes(ctx -> {
                        FogonConfig.DirConfig c = FogonConfig.get(dir);
                        c.zRot = FloatArgumentType.getFloat(ctx, "v");
                        return 1;
                    })
                )
            );

            // flip (toggle)
            root.then(Commands.m_82127_("flip")
                .executes(ctx -> {
                    FogonConfig.DirConfig c = FogonConfig.get(dir);
                    // A toggle rather than a setter: running flip twice restores the original
                    // value.
                    c.flipH = !c.flipH;
                    // The message reads c.flipH after the toggle, so it shows the new state; e.g.
                    // SOUTH starts true and the first flip reports false.
                    ctx.getSource().m_288197_(() -> Component.m_237113_(dir.m_122433_() + " flipH=" + c.flipH), false);
                    return 1;
                })
            );

            // show (config actual)
            root.then(Commands.m_82127_("show")
                .executes(ctx -> {
                    // show only reads, so it can be run at any time to check the current state of
                    // the shared object.
                    FogonConfig.DirConfig c = FogonConfig.get(dir);
                    ctx.getSource().m_288197_(() -> Component.m_237113_(
                        dir.m_122433_() + " -> offset=" + c.offset + " centerX=" + c.centerX + " centerZ=" + c.centerZ +
                        " height=" + c.height + " scale=" + c.scale + " xRot=" + c.xRot + " yRot=" + c.yRot + " zRot=" + c.zRot + " flipH=" + c.flipH), false);
                    return 1;
                })
            );

            // Registration happens inside the loop, giving four independent root commands rather
            // than one command with a direction argument.
            e.getDispatcher().register(root);
        }
    }
}

package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Places a north-facing fogon with stacks in slots 0 and 1, renders it through the registered
 * FogonBlockEntityRenderer, and reads back each item drawn and its pose. The per-direction
 * FogonConfig.DirConfig objects are shared state that the fogon_<direction> commands change, and
 * the renderer reads them on its next draw. centerX is saved before each test and restored after,
 * since one test changes it through a command.
 */
class FogonRenderCommandsTest extends ModTest {
    /**
     * The same object the commands edit, so changes persist beyond a single test unless undone.
     */
    final FogonConfig.DirConfig north = FogonConfig.get(Direction.NORTH);
    final List<String> said = new ArrayList<>();
    float centerX;

    @BeforeEach
    void northFogonWithTwoStacks() {
        centerX = north.centerX;
        level.m_7731_(pos, FOGON.get().m_49966_().m_61124_(FogonBlock.FACING, Direction.NORTH), 3);
        FogonBlockEntity fogon = (FogonBlockEntity) level.m_7702_(pos);
        fogon.getHandler().setStackInSlot(0, new ItemStack(MAZORCA_AZUL.get(), 3));
        fogon.getHandler().setStackInSlot(1, new ItemStack(TORTILLA_CRUDA_AZUL.get()));
    }

    @AfterEach
    void restore() { north.centerX = centerX; }

    List<ItemRenderer.Rendered> draw() {
        ItemRenderer items = HOST.client.m_91291_();
        // The captured list is cleared first so only this draw's items are returned, and copied so
        // later draws cannot change it.
        items.rendered.clear();
        @SuppressWarnings("unchecked")
        var renderer = (FogonBlockEntityRenderer) HOST.client.blockEntityRenderers.get(FOGON_BE.get());
        renderer.m_6922_((FogonBlockEntity) level.m_7702_(pos), 0, new PoseStack(), null, 15, 0);
        return List.copyOf(items.rendered);
    }

    void command(String line) throws CommandSyntaxException { HOST.runCommand(line, c -> said.add(c.getString())); }

    @Test
    void drawsEachStackAtItsSpotForTheFacing() {
        List<ItemRenderer.Rendered> drawn = draw();
        assertEquals(2, drawn.size());
        assertEquals("3 maizmod:mazorca_azul", drawn.get(0).stack().toString());
        float e = north.offset;
        // Slot 0 sits at (-offset, -offset) and slot 1 at (+offset, -offset) around the configured
        // centre.
        float[][] spots = {{-e, -e}, {e, -e}};
        for (int i = 0; i < 2; i++) {
            // Order matters: translate, then rotate X by 90 plus xRot, then Y by yRot plus 180
            // when flipH is set, then Z, then scale.
            Matrix4f expected = new Matrix4f().translate(north.centerX + spots[i][0], north.height, north.centerZ + spots[i][1])
                    .rotateX((float) Math.toRadians(90 + north.xRot)).rotateY((float) Math.toRadians(north.yRot + (north.flipH ? 180 : 0)))
                    .rotateZ((float) Math.toRadians(north.zRot)).scale(north.scale);
            // Compared with a 1e-5 tolerance; the pose is printed on failure.
            assertTrue(expected.equals(drawn.get(i).pose(), 1e-5f), drawn.get(i).pose().toString());
        }
    }

    @Test
    void centerXCommandMovesTheNextDrawing() throws CommandSyntaxException {
        command("fogon_north centerX 0.7");
        Vector3f at = draw().get(0).pose().getTranslation(new Vector3f());
        // With centerX 0.7 the first stack is drawn at x = 0.7 - offset, so the change applies on
        // the very next draw.
        assertEquals(0.7f - north.offset, at.x, 1e-5f);
    }

    @Test
    void flipTogglesAndSaysItAndShowSaysAllSettings() throws CommandSyntaxException {
        FogonConfig.DirConfig south = FogonConfig.get(Direction.SOUTH);
        boolean before = south.flipH;
        // Two flips restore the flag, so this test needs no cleanup; each flip reports the new
        // value.
        command("fogon_south flip");
        command("fogon_south flip");
        assertEquals(List.of("south flipH=" + !before, "south flipH=" + before), said);
        command("fogon_south show");
        // show prints every field of the direction in a fixed order.
        assertEquals("south -> offset=" + south.offset + " centerX=" + south.centerX + " centerZ=" + south.centerZ + " height="
                + south.height + " scale=" + south.scale + " xRot=" + south.xRot + " yRot=" + south.yRot + " zRot=" + south.zRot
                + " flipH=" + south.flipH, said.get(2));
    }

    @Test
    void outOfRangeValuesAndUnknownWordsAreRefused() {
        // 5 is out of range for centerX, -1 for height, and "size" is not a setting; each throws
        // before anything changes.
        assertThrows(CommandSyntaxException.class, () -> command("fogon_north centerX 5"));
        assertThrows(CommandSyntaxException.class, () -> command("fogon_north height -1"));
        assertThrows(CommandSyntaxException.class, () -> command("fogon_north size 1"));
        assertEquals(centerX, north.centerX);
        // After the refusals the fogon still draws both stacks.
        assertEquals(2, draw().size());
    }
}

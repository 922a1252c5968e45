/*
 * Runs on each living-entity update event where the field_72995_K flag of the entity's
 * field_70170_p is set. It scans the stacks from func_184193_aE for the four diamond armor name
 * keys. For each piece found, it may spawn one END_ROD particle near the entity. Each piece rolls
 * its own chance and uses its own vertical band, so the four checks are independent.
 */
package de.velvotix.shimmering_diamonds.handler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The annotation lets Forge register the static SubscribeEvent method on its event bus, so no
 * instance is needed.
 */
@Mod.EventBusSubscriber
public class events {

    /**
     * Private so the class is never instantiated; all behaviour is static.
     */
    private events(){}

    @SubscribeEvent
    public static void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event) {
        // Everything below runs only when this flag is true; otherwise the event does nothing.
        if (event.getEntityLiving().field_70170_p.field_72995_K){
            Entity entity = event.getEntityLiving();
            // Flags stay false unless a matching stack is seen, so a repeated piece only sets the
            // same flag again.
            boolean entityHasDiamondHelmet = false;
            boolean entityHasDiamondChestplate = false;
            boolean entityHasDiamondLeggings = false;
            boolean entityHasDiamondBoots = false;

            for (ItemStack element : entity.func_184193_aE()) {
                // Matching is on the exact name key, so any other item, including non-diamond
                // armor, leaves every flag unchanged.
                String name = element.func_77973_b().func_77658_a();
                if (name.equals("item.helmetDiamond")){
                    entityHasDiamondHelmet = true;
                }
                if (name.equals("item.chestplateDiamond")){
                    entityHasDiamondChestplate = true;
                }
                if (name.equals("item.leggingsDiamond")){
                    entityHasDiamondLeggings = true;
                }
                if (name.equals("item.bootsDiamond")){
                    entityHasDiamondBoots = true;
                }
            }


            // Position jitter uses this random source, while the spawn roll below uses
            // Math.random.
            Random random = entity.field_70170_p.field_73012_v;
            if (entityHasDiamondHelmet){
                // Math.random()*5 lies in [0,5), and rounding gives 0 to 5, so roll runs from -1
                // to 4. It equals 0 only for products in [0.5,1.5), one fifth of draws; for
                // example 0.25*5=1.25 rounds to 1, giving 0.
                long roll = Math.round(Math.random()*5)-1;
                // A spawn also needs the func_72820_D value to be a multiple of 10, so on those
                // values the chance is one in five, and otherwise zero.
                if (roll == 0 && entity.field_70170_p.func_72820_D() % 10 == 0) {
                    // X and z spread are [-0.5, 0.5), and the vertical offset
                    // drops per piece: 0.25, 0.75, 1.0, 1.25.
                    entity.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD,
                            entity.field_70165_t + random.nextDouble() - 0.5,
                            entity.field_70163_u + entity.func_70047_e() + random.nextDouble() - 0.25,
                            entity.field_70161_v + random.nextDouble() - 0.5,
                            0, 0, 0);
                }
            }
            // Rolled separately from the helmet, so a full set can spawn up to four particles in
            // one update.
            if (entityHasDiamondChestplate){
                long roll = Math.round(Math.random()*5)-1;
                if (roll == 0 && entity.field_70170_p.func_72820_D() % 10 == 0) {
                    // The three zeros passed after the position give the particle no motion.
                    entity.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD,
                            entity.field_70165_t + random.nextDouble() - 0.5,
                            entity.field_70163_u + entity.func_70047_e() + random.nextDouble() - 0.75,
                            entity.field_70161_v + random.nextDouble() - 0.5,
                            0, 0, 0);
                }
            }
            if (entityHasDiamondLeggings){
                long roll = Math.round(Math.random()*5)-1;
                if (roll == 0 && entity.field_70170_p.func_72820_D() % 10 == 0) {
                    entity.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD,
                            entity.field_70165_t + random.nextDouble() - 0.5,
                            entity.field_70163_u + entity.func_70047_e() + random.nextDouble() - 1.0,
                            entity.field_70161_v + random.nextDouble() - 0.5,
                            0, 0, 0);
                }
            }
            if (entityHasDiamondBoots){
                long roll = Math.round(Math.random()*5)-1;
                if (roll == 0 && entity.field_70170_p.func_72820_D() % 10 == 0) {
                    // With nextDouble in [0,1), the boots particle's height runs from 1.25 below
                    // the func_70047_e offset up to 0.25 below it.
                    entity.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD,
                            entity.field_70165_t + random.nextDouble() - 0.5,
                            entity.field_70163_u + entity.func_70047_e() + random.nextDouble() - 1.25,
                            entity.field_70161_v + random.nextDouble() - 0.5,
                            0, 0, 0);
                }
            }

        }
    }
}

/*
 * Defines a block with a horizontal facing that carries a ServerBlockEntity and opens a menu
 * titled "Server" when a server-side player uses it. When the block is replaced by a different
 * block, it drops the block entity's container contents. The constructor starts the block facing
 * NORTH and builds one outline per state up front, so the shape lookup is only a map read.
 * Placement, rotation and mirroring act only through FACING, the one property this class adds.
 * Block events and the value from m_6782_ are read from the block entity at the position, with
 * false or 0 when it is absent.
 */
package net.mcreator.hackertycoon.block;

import com.google.common.collect.ImmutableMap;

import io.netty.buffer.Unpooled;

import net.mcreator.hackertycoon.block.entity.ServerBlockEntity;
import net.mcreator.hackertycoon.world.inventory.ServerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class ServerBlock extends Block implements EntityBlock {
	/**
	 * The FACING property is reused from HorizontalDirectionalBlock rather than declared here, so
	 * it holds only horizontal directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Holds one outline per block state, filled once in the constructor; m_5940_ depends on it
	 * covering every state.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public ServerBlock() {
		// The lambda passed to m_60924_ returns false for every state, reader and position.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is the starting facing; m_5573_ overrides it at placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		shapes = this.makeShapes();
	}

	/**
	 * Each outline is a frame built from a floor at y 0 to 1, a top at y 31 to 32, two side walls
	 * and a back wall, so it is twice as tall as the 0 to 16 horizontal span. The open face is a
	 * column of thin strips that alternate in depth. For NORTH, strips at y 1 to 3, 6 to 8 and so
	 * on sit at z 0 to 1, and strips at y 3 to 6, 8 to 11 and so on sit at z 1 to 2.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.m_152458_(state -> {
			VoxelShape shape;
			switch (state.m_61143_(FACING)) {
				case NORTH -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 16),
						m_49796_(0, 31, 0, 16, 32, 16), m_49796_(0, 1, 0, 1, 31, 16), m_49796_(15, 1, 0, 16, 31, 16),
								m_49796_(1, 1, 15, 15, 31, 16), m_49796_(1, 1, 0, 15, 3, 1), m_49796_(1, 6, 0, 15, 8, 1), m_49796_(1, 11, 0, 15, 13, 1),
								m_49796_(1, 16, 0, 15, 18, 1), m_49796_(1, 21, 0, 15, 23, 1), m_49796_(1, 26, 0, 15, 28, 1), m_49796_(1, 3, 1, 15, 6, 2),
								m_49796_(1, 8, 1, 15, 11, 2), m_49796_(1, 13, 1, 15, 16, 2), m_49796_(1, 18, 1, 15, 21, 2), m_49796_(1, 23, 1, 15, 26, 2),
								m_49796_(1, 28, 1, 15, 31, 2));
				case EAST -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 16),
						m_49796_(0, 31, 0, 16, 32, 16), m_49796_(0, 1, 0, 16, 31, 1), m_49796_(0, 1, 15, 16, 31, 16),
								m_49796_(0, 1, 1, 1, 31, 15), m_49796_(15, 1, 1, 16, 3, 15), m_49796_(15, 6, 1, 16, 8, 15), m_49796_(15, 11, 1, 16, 13, 15),
								m_49796_(15, 16, 1, 16, 18, 15), m_49796_(15, 21, 1, 16, 23, 15), m_49796_(15, 26, 1, 16, 28, 15),
								m_49796_(14, 3, 1, 15, 6, 15), m_49796_(14, 8, 1, 15, 11, 15), m_49796_(14, 13, 1, 15, 16, 15), m_49796_(14, 18, 1, 15, 21, 15),
								m_49796_(14, 23, 1, 15, 26, 15), m_49796_(14, 28, 1, 15, 31, 15));
				case WEST -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 16),
						m_49796_(0, 31, 0, 16, 32, 16), m_49796_(0, 1, 15, 16, 31, 16), m_49796_(0, 1, 0, 16, 31, 1),
								m_49796_(15, 1, 1, 16, 31, 15), m_49796_(0, 1, 1, 1, 3, 15), m_49796_(0, 6, 1, 1, 8, 15), m_49796_(0, 11, 1, 1, 13, 15),
								m_49796_(0, 16, 1, 1, 18, 15), m_49796_(0, 21, 1, 1, 23, 15), m_49796_(0, 26, 1, 1, 28, 15), m_49796_(1, 3, 1, 2, 6, 15),
								m_49796_(1, 8, 1, 2, 11, 15), m_49796_(1, 13, 1, 2, 16, 15), m_49796_(1, 18, 1, 2, 21, 15), m_49796_(1, 23, 1, 2, 26, 15),
								m_49796_(1, 28, 1, 2, 31, 15));
				// This branch covers SOUTH and any facing not named above. It mirrors NORTH, with
				// the back wall at z 0 to 1 and the strips at z 14 to 16.
				default -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 1, 16),
						m_49796_(0, 31, 0, 16, 32, 16), m_49796_(15, 1, 0, 16, 31, 16), m_49796_(0, 1, 0, 1, 31, 16),
								m_49796_(1, 1, 0, 15, 31, 1), m_49796_(1, 1, 15, 15, 3, 16), m_49796_(1, 6, 15, 15, 8, 16), m_49796_(1, 11, 15, 15, 13, 16),
								m_49796_(1, 16, 15, 15, 18, 16), m_49796_(1, 21, 15, 15, 23, 16), m_49796_(1, 26, 15, 15, 28, 16), m_49796_(1, 3, 14, 15, 6, 15),
								m_49796_(1, 8, 14, 15, 11, 15), m_49796_(1, 13, 14, 15, 16, 15), m_49796_(1, 18, 14, 15, 21, 15), m_49796_(1, 23, 14, 15, 26, 15),
								m_49796_(1, 28, 14, 15, 31, 15));
			}
			return shape;
		});
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return this.shapes.get(state);
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState state = super.m_5573_(context);
		// A null from the superclass is passed through unchanged, so no facing is applied to a
		// refused placement.
		if (state == null) {
			return null;
		}
		// The facing is derived from a direction given by the placement context, not from the hit
		// face.
		return state.m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring works by turning the current facing into a Rotation and applying it to the
		// state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is ignored; the method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer gets a screen. On the client this branch is skipped, but SUCCESS is
		// still returned.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Server");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives the block position through a fresh buffer, and openScreen
					// is also given pos to send to the client.
					return new ServerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns null when the block entity is missing or is not a MenuProvider. m_6227_ does not
		// use this and builds its own provider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ServerBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Events go to the block entity, and the result is false when there is none.
		return blockEntity != null ? blockEntity.m_7531_(eventID, eventParam) : false;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The drop runs only when the block type changes, so a state-only change such as a new
		// FACING keeps the block entity and its contents.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof ServerBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			// Because this call sits inside the check, the superclass is skipped for same-block
			// state changes.
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	public boolean m_7278_(BlockState state) {
		return true;
	}

	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// The value is computed from the ServerBlockEntity's contents by
		// AbstractContainerMenu.m_38938_, and is 0 when no such entity is present.
		if (tileentity instanceof ServerBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}

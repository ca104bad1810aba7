/*
 * Holds a repeated field of Item messages in protobuf wire form. The parsing constructor reads
 * field-1 entries, a() measures the encoding and e() writes it, and Builder assembles lists by
 * merging messages or parsed input. Results of a() and g() are cached in memoizedSize and
 * memoizedIsInitialized, where -1 means not yet computed. Builder copies a shared list before its
 * first append, so later merges do not change a built message's list.
 */
package proto.items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends i6.h_2 implements i6.q_2
{
	public static final ItemList    DEFAULT_INSTANCE;
	public static i6.b_2            PARSER;
	public final i6.c_2 unknownFields;
	public int           memoizedSize;
	public byte          memoizedIsInitialized;
	public List<Item>     items;
	
	static
	{
		PARSER = new i6.b_2() {
			@Override
			public ItemList a(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
				return new ItemList(input, registry);
			}
		};
		DEFAULT_INSTANCE = new ItemList();
		// The no-argument constructor leaves items null, so the shared default instance gets an
		// empty list here.
		ItemList.DEFAULT_INSTANCE.items = Collections.emptyList();
	}
	
	public ItemList(final i6.h_2.a_2 builder) {
		super(0);
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = builder.e;
	}
	
	@Override
	public final int a() {
		// Each item adds its encoded size under field number 1, plus the unknown fields' size; the
		// sum is cached, so later calls return the first result.
		final int memoizedSize = this.memoizedSize;
		if (memoizedSize != -1) {
			return memoizedSize;
		}
		int size = 0;
		for (int i = 0; i < this.items.size(); i++) {
			size += i6.e_2.d(1, this.items.get(i));
		}
		return this.memoizedSize = this.unknownFields.size() + size;
	}
	
	@Override
	public final i6.p_2.a_2 d() {
		final ItemList.Builder builder = new ItemList.Builder();
		builder.mergeFromMessage(this);
		return builder;
	}
	
	@Override
	public final void e(final i6.e_2 output) {
		this.a();
		for (int i = 0; i < this.items.size(); i++) {
			output.o(1, this.items.get(i));
		}
		output.r(this.unknownFields);
	}
	
	@Override
	public final boolean g() {
		final byte memoizedIsInitialized = this.memoizedIsInitialized;
		if (memoizedIsInitialized == 1) {
			return true;
		}
		if (memoizedIsInitialized == 0) {
			return false;
		}
		// An unset state (-1) becomes 1 because nothing is checked; this class never stores 0, so
		// the result is true.
		this.memoizedIsInitialized = 1;
		return true;
	}
	
	public ItemList() {
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = i6.c_2.e;
	}
	
	public ItemList(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		
		this.items = Collections.emptyList();
		final i6.c_2.b_2 unknownFieldsOutput = new i6.c_2.b_2();
		final i6.e_2 unknownFieldsCodedOutput = i6.e_2.j(unknownFieldsOutput, 1);
		int mutableBits = 0;
		boolean done = false;
		try {
			// Tag 10 is field 1 (the items); other fields are copied into the unknown fields
			// until tag 0 or a field that cannot be skipped ends the input.
			while (!done) {
				final int tag = input.n();
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						// The first field-1 tag swaps the immutable empty list for an ArrayList
						// and sets bit 0; two field-1 entries followed by tag 0 leave two items.
						if ((mutableBits & 0x1) != 0x1) {
							this.items = new ArrayList<Item>();
							mutableBits |= 0x1;
						}
						this.items.add((Item) input.g(Item.PARSER, registry));
						break;
					default:
						if (!input.q(tag, unknownFieldsCodedOutput)) {
							done = true;
						}
						break;
				}
			}
		}
		catch (i6.j_2 ex) {
			// The partly built message rides on the exception so parseAndMerge can still merge
			// what was read.
			ex.e = this;
			throw ex;
		}
		catch (IOException ex) {
			final i6.j_2 wrapped = new i6.j_2(ex.getMessage());
			wrapped.e = this;
			throw wrapped;
		}
		finally {
			// Runs on success and failure alike, so even the partial message in an exception holds
			// an unmodifiable list and the unknown fields read so far.
			if ((mutableBits & 0x1) == 0x1) {
				this.items = Collections.unmodifiableList(this.items);
			}
			try {
				unknownFieldsCodedOutput.i();
			}
			catch (IOException ex) {}
			finally {
				this.unknownFields = unknownFieldsOutput.e();
			}
		}
	}
	
	@Override
	public final i6.p_2.a_2 f() {
		return new Builder();
	}
	
	public static final class Builder extends i6.h_2.a_2 implements i6.q_2
	{
		public int bitField0_;
		public List<Item> items;
		
		public Builder() {
			this.items = Collections.emptyList();
		}
		
		@Override
		public final i6.p_2 build() {
			final ItemList buildPartial = this.buildPartial();
			if (buildPartial.g()) {
				return buildPartial;
			}
			throw new i6.v_2();
		}
		
		@Override
		public final Object clone() {
			final Builder builder = new Builder();
			builder.mergeFromMessage(this.buildPartial());
			return builder;
		}
		
		@Override
		public final i6.h_2.a_2 i_4() {
			final Builder builder = new Builder();
			builder.mergeFromMessage(this.buildPartial());
			return builder;
		}
		
		public final ItemList buildPartial() {
			final ItemList itemList = new ItemList(this);
			// An owned mutable list is frozen and bit 0 cleared, so message and builder share it
			// and the next append first copies it.
			if ((this.bitField0_ & 0x1) == 0x1) {
				this.items = Collections.unmodifiableList(this.items);
				this.bitField0_ &= 0xFFFFFFFE;
			}
			itemList.items = this.items;
			return itemList;
		}
		
		//MERGE DE ITEMS
		public final void mergeFromMessage(final ItemList itemList) {
			if (itemList == ItemList.DEFAULT_INSTANCE) {
				return;
			}
			if (!itemList.items.isEmpty()) {
				// An empty builder adopts the other list without copying. Otherwise, for example
				// with [A] merged with [B, C], [A] is copied into a new ArrayList once and becomes
				// [A, B, C], and a later [D] appends directly.
				if (this.items.isEmpty()) {
					this.items = itemList.items;
					this.bitField0_ &= 0xFFFFFFFE;
				}
				else {
					if ((this.bitField0_ & 0x1) != 0x1) {
						this.items = new ArrayList<Item>(this.items);
						this.bitField0_ |= 0x1;
					}
					this.items.addAll(itemList.items);
				}
			}
			this.e = this.e.c(itemList.unknownFields);
		}
		
		public final void parseAndMerge(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
			ItemList parsedMessage = null;
			try {
				parsedMessage = new ItemList(input, registry);
			}
			catch (i6.j_2 ex) {
				// Keeps the partial message so the finally block merges the items parsed before
				// the error; the exception is still rethrown.
				parsedMessage = (ItemList) ex.e;
				throw ex;
			}
			finally {
				if (parsedMessage != null) {
					this.mergeFromMessage(parsedMessage);
				}
			}
		}
		
		@Override
		public final i6.p_2.a_2 c(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
			this.parseAndMerge(input, registry);
			return this;
		}
		
		@Override
		public final i6.a_2.a_3 h_4(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
			this.parseAndMerge(input, registry);
			return this;
		}
		
		@Override
		public final i6.h_2.a_2 j(final i6.h_2 message) {
			this.mergeFromMessage((ItemList) message);
			return this;
		}
	}
}

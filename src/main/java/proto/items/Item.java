/*
 * Parses by passing every tag from input.n() to input.q, together with an output over an in-memory
 * buffer. The loop stops when the tag is 0 or when q returns false. The buffer then becomes
 * unknownFields, a() answers with its size and e(output) hands it back whole through output.r.
 */
package proto.items;

import java.io.IOException;

/**
 * One entry of an ItemList. Nothing reads its fields, so it keeps all it holds as unknown fields
 * and writes them back unchanged.
 */
public final class Item implements i6.p_2
{
	public static final i6.b_2 PARSER = new i6.b_2() {
		@Override
		public Item a(final i6.d_2 input, final i6.f_2 registry) throws i6.j_2 {
			return new Item(input);
		}
	};
	public final i6.c_2 unknownFields;
	
	public Item(final i6.d_2 input) throws i6.j_2 {
		final i6.c_2.b_2 unknownFieldsOutput = new i6.c_2.b_2();
		final i6.e_2 unknownFieldsCodedOutput = i6.e_2.j(unknownFieldsOutput, 1);
		try {
			// The loop body is empty; all the work happens in the condition.
			for (int tag = input.n(); tag != 0 && input.q(tag, unknownFieldsCodedOutput); tag = input.n()) {
			}
			unknownFieldsCodedOutput.i();
		}
		catch (IOException ex) {
			// Any IOException comes back out as i6.j_2 with the same message.
			throw new i6.j_2(ex.getMessage());
		}
		this.unknownFields = unknownFieldsOutput.e();
	}
	
	@Override
	public final int a() {
		return this.unknownFields.size();
	}
	
	@Override
	public final void e(final i6.e_2 output) {
		output.r(this.unknownFields);
	}
}

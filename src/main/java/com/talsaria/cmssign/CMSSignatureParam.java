/*
 * Holds the command-line options for a CMS signing tool, which JCommander fills from the program
 * arguments: signer certificate and key, optional CA and CRL files, a timestamp signer, the source
 * file, the digest algorithm and the output type. The nested validator restricts the digest option
 * to four SHA variants.
 */
package com.talsaria.cmssign;

import com.beust.jcommander.IParameterValidator;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CMSSignatureParam {

    /**
     * With no names given, this collects every positional argument that matches no option.
     */
    @Parameter
    public List<String> params = new ArrayList<>();

    /**
     * Marked as help, so JCommander skips the required-option checks when it is present and usage
     * can be shown.
     */
    @Parameter(names = { "--help", "-h" },help = true, description = "get usage",order = 0)
    private boolean help = false;

    public boolean isHelp() {
        return help;
    }

    /**
     * Required options make parsing throw a ParameterException when they are absent.
     */
    @Parameter(names = "--signer", required = true, description = "signer certificate",order = 1)
    public String signer;

    @Parameter(names = "--key", required = true, description = "signer private key",order = 2)
    public String signerKey;

    @Parameter(names = "--signerCA", required = false, description = "signer CA",order = 3)
    public String signerCA;

    @Parameter(names = "--signerCRL", required = false, description = "CRL for signer CA",order = 4)
    public String signerCRL;

    @Parameter(names = "--rootCRL", required = false, description = "CRL for root CA",order = 5)
    public String rootCRL;


    @Parameter(names = "--tssigner", required = true, description = "timestamp signer certificate",order = 6)
    public String tsSigner;


    @Parameter(names = "--tskey", required = true, description = "timestamp signer private key",order = 7)
    public String tsKey;

    @Parameter(names = "--tsCA", required = false, description = "CA for timestamp signer",order = 8)
    public String tsCA;

    @Parameter(names = "--timestamp", required = false, description = "set timestamp format must be 20220202121212",order = 8)
    public String timestamp;


    @Parameter(names = "-src",required = true, description = "src file path",order = 9)
    public String srcFile;


    /**
     * Keeps sha256 when the option is not passed on the command line.
     */
    @Parameter(names = {"-digest", "-d"}, validateWith = DigestAlgValidator.class, description = "Hash algorithms, default sha256 availabe sha1, sha256, sha384, sha512", order = 10)
    public String digAlg = "sha256";

    /**
     * Keeps p7s when the option is not passed on the command line.
     */
    @Parameter(names = "-out", description = "sign result save type, default p7s, available p7s cms",order = 11)
    public String outType = "p7s";

    public static class DigestAlgValidator implements IParameterValidator {

        @Override
        public void validate(String name, String value) throws ParameterException {
            List<String> digAlgos = new ArrayList<>(Arrays.asList("SHA1","SHA256","SHA384","SHA512"));
            // Upper-cases with Locale.ROOT so the match ignores case and the user's locale; for
            // example, "sha384" passes but "md5" throws and names the failing option.
            if (!digAlgos.contains(value.toUpperCase(Locale.ROOT)))
                throw new ParameterException("Parameter " + name + " error");

        }
    }



}
